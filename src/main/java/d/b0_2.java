package d;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class b0_2 extends b_2 {
    public final int a;
    public final Object b;

    /**
     * actionType picks which branch runs in a() and c(): 0 expects a y_2 target, 1 expects an
     * o0_2, and any other value expects a c0_2. A mismatched target fails the cast.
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
                y_2 wrapper = (y_2) b;
                o0_2 popupWindowManager = wrapper.b;
                popupWindowManager.x.setAlpha(1.0f);
                o0_2 wrapper2 = wrapper.b;
                // The listener is detached from A before the field is cleared, so the listener is
                // not called again after this runs.
                wrapper2.A.d(null);
                wrapper2.A = null;
                break;
            case 1:
                o0_2 popupWindowManager2 = (o0_2) b;
                popupWindowManager2.x.setAlpha(1.0f);
                popupWindowManager2.A.d(null);
                popupWindowManager2.A = null;
                break;
            default:
                c0_2 wrapper3 = (c0_2) b;
                o0_2 popupWindowManager3 = wrapper3.b;
                popupWindowManager3.x.setVisibility(8);
                o0_2 wrapper4 = wrapper3.b;
                PopupWindow popupWindow = wrapper4.y;
                // When a popup window exists it is dismissed. Otherwise the parent view of x is
                // passed to g0.i0_2.c.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (wrapper4.x.getParent() instanceof View) {
                    View parent = (View) wrapper4.x.getParent();
                    g0.i0_2.c(parent);
                }
                o0_2 popupWindowManager4 = wrapper3.b;
                popupWindowManager4.x.e();
                o0_2 wrapper5 = wrapper3.b;
                wrapper5.A.d(null);
                wrapper5.A = null;
                ViewGroup viewGroup = wrapper5.C;
                g0.i0_2.c(viewGroup);
                break;
        }
    }

    @Override // g0.g1
    public final void c() {
        switch (a) {
            case 0:
                o0_2 wrapper = ((y_2) b).b;
                wrapper.x.setVisibility(0);
                return;
            case 1:
                o0_2 wrapper2 = (o0_2) b;
                wrapper2.x.setVisibility(0);
                // Only action type 1 passes x's parent to g0.i0_2.c after making x visible; type 0
                // only makes x visible.
                if (wrapper2.x.getParent() instanceof View) {
                    View parent = (View) wrapper2.x.getParent();
                    g0.i0_2.c(parent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Operations of the base type that this listener does not provide
    @Override
    public final boolean g(n.h_2 future, n.d_2 expect, n.d_2 update) {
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
