// Stand-in for AndroidX ViewCompat's requestApplyInsets.
package g0;

import android.view.View;

public abstract class i0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
