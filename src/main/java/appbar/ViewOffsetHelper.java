/*
 * Keeps a view shifted vertically by targetOffset relative to its laid-out position, recorded in
 * offsetTop and offsetLeft. Horizontal offset is always brought back to zero.
 */
package appbar;

import android.view.View;

import viewcompat.ViewCompatHelper;

public final class ViewOffsetHelper {
    public int offsetLeft;
    public int offsetTop;
    public int targetOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int top = view.getTop();
        // The view moves by the gap between the wanted and the current shift. With offsetTop 100,
        // targetOffset -40 and top 100, it moves up 40, and a second call moves it by 0.
        ViewCompatHelper.offsetTopAndBottom(view, targetOffset - (top - offsetTop));
        ViewCompatHelper.offsetLeftAndRight(view, 0 - (view.getLeft() - this.offsetLeft));
    }
}
