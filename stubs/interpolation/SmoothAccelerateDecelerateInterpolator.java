// Stand-in for AndroidX Interpolator's path curve: eases in and out (smoothstep).
package interpolation;

import android.animation.TimeInterpolator;

public class SmoothAccelerateDecelerateInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * (3 - 2 * t);
    }
}
