// Stand-in for Material's AppBarLayout.BaseBehavior: a drag behavior that moves its header to a given offset.
package com.google.android.material.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.ScrollDragBehavior;
import appbar.ViewOffsetHelper;

public class AppBarLayout$BaseBehavior extends ScrollDragBehavior {
    /** Sets the header's top offset; before the first layout it waits as the pending offset. */
    public void s(CoordinatorLayout parent, View header, int offset) {
        ViewOffsetHelper helper = viewOffsetHelper;
        if (helper == null) {
            pendingOffset = offset;
        } else if (helper.targetOffset != offset) {
            helper.targetOffset = offset;
            helper.applyOffsets();
        }
    }
}
