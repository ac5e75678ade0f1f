// Stand-in for AndroidX Interpolator's path curve: starts fast, ends slow (cubic).
package interpolation;

import android.animation.TimeInterpolator;

public class SmoothDecelerateInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        return 1 - (1 - t) * (1 - t) * (1 - t);
    }
}
