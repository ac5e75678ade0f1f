// Stand-in for the ad service's logger.
package adsupport;

import android.util.Log;

public final class AdLogger {
    public static void logError(Throwable e) {
        Log.e("Ads", "Ad call failed.", e);
    }
}
