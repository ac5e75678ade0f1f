// Stand-in for the ad service's main-thread check.
package z2;

import android.os.Looper;

public final class a0_2 {
    public static void i() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
