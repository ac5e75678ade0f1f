// Stand-in for Material's animation callback: receives an animation's fraction with the two views it moves between.
package animation;

import android.view.View;

public interface ValueAnimatorCallback {
    /** The fraction handed on is used as it comes (0 means no remapping). */
    int mode = 0;

    void applyFraction(View from, View to, float fraction);
}
