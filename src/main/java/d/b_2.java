/*
 * Abstract base for g0.g1 listeners: b, c and r do nothing by default, f returns false, and
 * subclasses supply the remaining abstract operations, while d and e post work to the main thread.
 */
package d;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import g0.g1;

public abstract class b_2 implements g1 {
    /**
     * Both constructors ignore their argument and keep no state.
     */
    public b_2(int i) {
    }

    public b_2(Object o) {
    }

    @Override // g0.g1
    public void b() {
    }

    @Override // g0.g1
    public void c() {
    }

    public boolean f() {
        return false;
    }

    public void r() {
    }

    public abstract boolean i(n.h_2 future, n.g_2 expect, n.g_2 update);

    public abstract boolean g(n.h_2 future, n.d_2 expect, n.d_2 update);

    public abstract boolean h(n.h_2 future, Object expect, Object update);

    public abstract void k(a2.k_2 result);

    public abstract void l(Object value);

    public abstract void m(int code);

    public abstract void n(Typeface typeface);

    public abstract void o(Typeface typeface, boolean flag);

    public abstract void j(float x, float y, u3.u_2 line);

    public abstract void p(n.g_2 waiter, n.g_2 next);

    public abstract void s();

    public abstract void t();

    public abstract void q(n.g_2 waiter, Thread thread);

    public final void d(int code) {
        // Wraps code and this in a y.m_2 and posts it to the main looper's queue, so it runs later
        // on the main thread, never inline.
        new Handler(Looper.getMainLooper()).post(new y.m_2(code, 0, this));
    }

    public final void e(Typeface typeface) {
        // Posts a u_2 built from this, 1 and the typeface the same way.
        new Handler(Looper.getMainLooper()).post(new u_2(this, 1, typeface));
    }
}
