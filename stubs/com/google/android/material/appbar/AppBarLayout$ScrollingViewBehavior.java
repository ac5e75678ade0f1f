// Stand-in for Material's AppBarLayout.ScrollingViewBehavior: marks the scrolling sibling of an app bar.
package com.google.android.material.appbar;

import coordinator.CoordinatorBehavior;

public class AppBarLayout$ScrollingViewBehavior extends CoordinatorBehavior {
}
