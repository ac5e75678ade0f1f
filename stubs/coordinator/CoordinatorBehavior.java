// Stand-in for AndroidX CoordinatorLayout.Behavior: hooks a child's behavior may take over; by default none is taken.
package coordinator;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(int unused) {
    }

    /** True when the behavior laid the child out itself. */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }
}
