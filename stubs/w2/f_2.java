// Stand-in for the ad service's loaded app-open ad: the binder it is shown through and its callbacks.
package w2;

import android.os.Binder;

public final class f_2 {
    public final a_2 a = new a_2();
    public final Callbacks b = new Callbacks();

    // Passed to the show call; a is the app's show callback.
    public static final class Callbacks extends Binder {
        public t2.a_2 a;
    }
}
