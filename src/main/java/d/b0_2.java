/*
 * Listener whose work in a and c is chosen by the action type given at construction, each type
 * acting on an o0_2 delegate's x view and A field, and the last type also on its y popup and C
 * view. In a, types 0 and 1 restore x to full opacity, while any other type hides it.
 */
package d;

import android.graphics.Typeface;
import android.view.View;
import android.widget.PopupWindow;

public final class b0_2 extends b_2 {
    /**
     * Selects the branch in a and c: 0 expects b to be a y_2, 1 an o0_2, and any other value a
     * c0_2; a mismatch fails with ClassCastException at the cast.
     */
    public final int a;
    public final Object b;

    /**
     * actionType also goes to the superclass, whose constructor ignores it.
     */
    public b0_2(int actionType, Object target) {
        super(actionType);
        this.a = actionType;
        this.b = target;
    }

    @Override // g0.g1
    public final void a() {
        switch (a) {
            case 0:
                y_2 showStep = (y_2) b;
                o0_2 showDelegate = showStep.b;
                // Types 0 and 1 make x opaque, call d(null) on A, then drop the reference, so A
                // must be non-null when a runs.
                showDelegate.x.setAlpha(1.0f);
                showDelegate.A.d(null);
                showDelegate.A = null;
                break;
            case 1:
                o0_2 delegate = (o0_2) b;
                delegate.x.setAlpha(1.0f);
                delegate.A.d(null);
                delegate.A = null;
                break;
            default:
                c0_2 finishStep = (c0_2) b;
                o0_2 finishDelegate = finishStep.b;
                // Any type other than 0 or 1 hides x rather than restoring its alpha.
                finishDelegate.x.setVisibility(View.GONE);
                PopupWindow popupWindow = finishDelegate.y;
                // When a popup window holds x, it is dismissed; otherwise x's parent view, if any,
                // is passed to g0.i0_2.c.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (finishDelegate.x.getParent() instanceof View) {
                    View parent = (View) finishDelegate.x.getParent();
                    g0.i0_2.c(parent);
                }
                // x.e() runs before A is cleared, and C goes to g0.i0_2.c last.
                finishDelegate.x.e();
                finishDelegate.A.d(null);
                finishDelegate.A = null;
                g0.i0_2.c(finishDelegate.C);
                break;
        }
    }

    @Override // g0.g1
    public final void c() {
        switch (a) {
            case 0:
                // Type 0 only shows x; type 1 also passes x's parent view to g0.i0_2.c, and other
                // types do nothing here.
                o0_2 showDelegate = ((y_2) b).b;
                showDelegate.x.setVisibility(View.VISIBLE);
                return;
            case 1:
                o0_2 delegate = (o0_2) b;
                delegate.x.setVisibility(View.VISIBLE);
                if (delegate.x.getParent() instanceof View) {
                    View parent = (View) delegate.x.getParent();
                    g0.i0_2.c(parent);
                }
                return;
            default:
                return;
        }
    }

    // Operations of the base type that this listener does not provide
    @Override
    public final boolean g(n.h_2 future, n.d_2 expect, n.d_2 update) {
        // Calling any of these fails at once with AbstractMethodError, an Error rather than an
        // Exception.
        throw new AbstractMethodError();
    }

    @Override
    public final boolean h(n.h_2 future, Object expect, Object update) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean i(n.h_2 future, n.g_2 expect, n.g_2 update) {
        throw new AbstractMethodError();
    }

    @Override
    public final void j(float x, float y, u3.u_2 line) {
        throw new AbstractMethodError();
    }

    @Override
    public final void k(a2.k_2 result) {
        throw new AbstractMethodError();
    }

    @Override
    public final void l(Object value) {
        throw new AbstractMethodError();
    }

    @Override
    public final void m(int code) {
        throw new AbstractMethodError();
    }

    @Override
    public final void n(Typeface typeface) {
        throw new AbstractMethodError();
    }

    @Override
    public final void o(Typeface typeface, boolean flag) {
        throw new AbstractMethodError();
    }

    @Override
    public final void p(n.g_2 waiter, n.g_2 next) {
        throw new AbstractMethodError();
    }

    @Override
    public final void q(n.g_2 waiter, Thread thread) {
        throw new AbstractMethodError();
    }

    @Override
    public final void s() {
        throw new AbstractMethodError();
    }

    @Override
    public final void t() {
        throw new AbstractMethodError();
    }
}
