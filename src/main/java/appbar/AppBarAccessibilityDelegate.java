/*
 * Accessibility delegate for an app bar inside a coordinator layout, working from the bar's
 * behavior and the layout's children. It reports the node as a ScrollView. It handles a backward
 * scroll by checking the behavior's current offset and looking for the child that scrolls with the
 * bar. Other actions go to the base delegate.
 */
package appbar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import accessibility.AccessibilityNodeInfoCompat;
import coordinator.BehaviorLayoutParams;
import viewcompat.AccessibilityDelegateBase;

public final class AppBarAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout layout;

    public AppBarAccessibilityDelegate(AppBarLayout.BaseBehavior behavior, CoordinatorLayout layout) {
        this.behavior = behavior;
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.a;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Reporting the ScrollView class lets accessibility services present the app bar as a
        // scrollable container.
        nodeInfo.setClassName(ScrollView.class.getName());
        throw null;
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            throw null;
        }
        // Scrolling backward with no offset has nothing to undo, and false is returned.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            ViewOffsetHelper viewOffsetHelper = this.behavior.viewOffsetHelper;
            int index = 0;
            // A behavior that has no offset helper yet counts as offset 0, the same as an
            // unshifted bar.
            if ((viewOffsetHelper != null ? viewOffsetHelper.targetOffset : 0) != 0) {
                ViewGroup coordinatorLayout = this.layout;
                int childCount = coordinatorLayout.getChildCount();
                View scrollingChild;
                // Find the first child driven by a scrolling view behavior.
                while (true) {
                    if (index >= childCount) {
                        scrollingChild = null;
                        break;
                    }
                    scrollingChild = coordinatorLayout.getChildAt(index);
                    // Each child's layout params are cast to BehaviorLayoutParams, so every child
                    // of the layout must carry them. scrollingChild stays null when no child
                    // matches.
                    if (((BehaviorLayoutParams) scrollingChild.getLayoutParams()).behavior instanceof AppBarLayout.ScrollingViewBehavior) {
                        break;
                    }
                    index++;
                }
                scrollingChild.canScrollVertically(-1);
                throw null;
            }
            return false;
        }
        // Actions other than the two scroll actions keep the default handling.
        return super.performAccessibilityAction(view, action, bundle);
    }
}
