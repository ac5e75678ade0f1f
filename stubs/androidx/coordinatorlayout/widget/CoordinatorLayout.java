// Stand-in for AndroidX CoordinatorLayout: a ViewGroup whose children are laid out by their behaviors or at its top-left corner.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import coordinator.BehaviorLayoutParams;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Lays a child out at the padded top-left corner (top-right when RTL), at its measured size. */
    public void q(View child, int layoutDirection) {
        // Gravity is not read; CoordinatorLayout applies the child's gravity, top-start by
        // default.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int w = child.getMeasuredWidth();
        int left = layoutDirection == LAYOUT_DIRECTION_RTL
                ? getWidth() - getPaddingRight() - lp.rightMargin - w
                : getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        child.layout(left, top, left + w, top + child.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            BehaviorLayoutParams lp = (BehaviorLayoutParams) child.getLayoutParams();
            if (lp.behavior == null || !lp.behavior.onLayoutChild(this, child, getLayoutDirection())) {
                q(child, getLayoutDirection());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new BehaviorLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
