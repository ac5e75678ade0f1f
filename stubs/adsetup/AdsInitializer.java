// Stand-in for the ad service's MobileAds: initialization reads the ad flags.
package adsetup;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, f2.b_2 listener) {
        // The listener is never called here; MobileAds calls it once initialization completes.
        w2.o.a(context);
    }
}
