// Stand-in for AndroidX CoordinatorLayout.LayoutParams: margins plus the child's behavior.
package coordinator;

import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorBehavior behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
