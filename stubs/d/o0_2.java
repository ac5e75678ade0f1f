// Stand-in for AndroidX AppCompatDelegateImpl: the window's callback, the action mode's bar, its popup and fade.
package d;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import g0.g1;

public class o0_2 {
    public final Window w;
    /** The action mode's bar. */
    public Bar x;
    /** Its popup, or null when the bar sits in the layout. */
    public PopupWindow y;
    /** The running fade of the bar, or null. */
    public Fade A;
    /** The content's parent. */
    public ViewGroup C;

    public o0_2(Window window) {
        this.w = window;
    }

    public Window.Callback B() {
        return w.getCallback();
    }

    /** Closes the menu and tells the window callback that the action bar's panel (108) closed. */
    public void r(h.o menu) {
        menu.close();
        Window.Callback callback = B();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }

    /** The action mode's bar; e() ends the mode by dropping its views. */
    public static class Bar extends FrameLayout {
        public Bar(Context context) {
            super(context);
        }

        public void e() {
            removeAllViews();
        }
    }

    /** A view's property animation; d(listener) routes its start, end and cancel to a g1. */
    public static final class Fade {
        public final View view;
        public g1 listener;

        public Fade(View view) {
            this.view = view;
        }

        public void d(g1 l) {
            listener = l;
            view.animate().setListener(l == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    l.c();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    l.a();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    l.b();
                }
            });
        }
    }
}
