// Stand-in for AndroidX ViewCompat's offset helpers.
package viewcompat;

import android.view.View;

public abstract class ViewCompatHelper {
    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
