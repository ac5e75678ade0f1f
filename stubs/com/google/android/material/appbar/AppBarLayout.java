// Stand-in for Material's AppBarLayout: only its two nested behaviors, which the app bar pieces use.
package com.google.android.material.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.ScrollDragBehavior;
import appbar.ViewOffsetHelper;

import coordinator.CoordinatorBehavior;

public class AppBarLayout {
    /** A drag behavior that moves its header to a given offset. */
    public static class BaseBehavior extends ScrollDragBehavior {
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

    /** Marks the scrolling sibling of an app bar. */
    public static class ScrollingViewBehavior extends CoordinatorBehavior {
    }
}
