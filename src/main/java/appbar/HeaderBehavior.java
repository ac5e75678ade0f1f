/*
 * Base coordinator behavior that lays out a header child and then keeps it shifted through a
 * ViewOffsetHelper. Each layout re-reads the child's position as the helper's baseline and
 * reapplies the current offset. A nonzero pendingOffset is copied into the helper on the next
 * layout and then cleared. layoutChild can be overridden to change how the child is placed before
 * the offsets are applied.
 */
package appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

public abstract class HeaderBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingOffset = 0;

    public HeaderBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        View child = viewOffsetHelper.view;
        viewOffsetHelper.offsetTop = child.getTop();
        viewOffsetHelper.offsetLeft = child.getLeft();
        viewOffsetHelper.applyOffsets();
        int pending = this.pendingOffset;
        if (pending != 0) {
            if (viewOffsetHelper.targetOffset != pending) {
                viewOffsetHelper.targetOffset = pending;
                viewOffsetHelper.applyOffsets();
            }
            // Cleared so the pending value applies only once; later layouts keep whatever offset
            // the helper holds.
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.q(view, layoutDirection);
    }

    public HeaderBehavior(int unused) {
        super(0);
    }
}
