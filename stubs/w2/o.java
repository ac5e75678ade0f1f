// Stand-in for the ad service's flag setup: a(context) binds the flags to the app's settings.
package w2;

import android.content.Context;

public final class o {
    public static k_2 g;

    public static void a(Context context) {
        g = new k_2(context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE));
    }
}
