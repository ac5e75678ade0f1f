// Stand-in for the ad service's ObjectWrapper: passes an object through a binder call.
package u2;

import android.os.Binder;

public final class b_2 extends Binder {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
