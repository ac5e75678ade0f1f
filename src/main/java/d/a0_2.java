/*
 * Forwards menu events to an o0_2 delegate: b hands the menu to the delegate's r, and c passes an
 * opening menu to the window callback from B with id 108.
 */
package d;

import android.view.Window;

import androidx.appcompat.widget.b2_2;

public final class a0_2 implements b2_2, h.z_2 {
    public final o0_2 c;

    public a0_2(o0_2 delegate) {
        this.c = delegate;
    }

    @Override // h.z_2
    public final void b(h.o menu, boolean closing) {
        this.c.r(menu);
    }

    @Override // h.z_2
    public final boolean c(h.o menu) {
        Window.Callback callback = this.c.B();
        // c returns true whether or not a callback exists.
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }
}
