// Stand-in for AndroidX Interpolator's path curve: starts slow, ends fast (cubic).
package interpolation;

import android.animation.TimeInterpolator;

public class SmoothAccelerateInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * t;
    }
}
