/*
 * Shared interpolator instances, reused by MotionSpec, plus two linear-interpolation helpers.
 */
package animation;

import android.view.animation.LinearInterpolator;

import interpolation.SmoothAccelerateDecelerateInterpolator;
import interpolation.SmoothAccelerateInterpolator;
import interpolation.SmoothDecelerateInterpolator;

public abstract class MotionUtils {
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final SmoothAccelerateDecelerateInterpolator fastOutSlowInInterpolator =
      new SmoothAccelerateDecelerateInterpolator();
  public static final SmoothAccelerateInterpolator accelerateInterpolator = new SmoothAccelerateInterpolator();
  public static final SmoothDecelerateInterpolator decelerateInterpolator = new SmoothDecelerateInterpolator();

  public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction,
      float fraction) {
    // Example: values 0 to 100 over fractions 0.2 to 0.6 give 50 at fraction 0.4. The two early
    // returns also keep an empty or reversed window from ever reaching the division.
    if (fraction <= startFraction) {
      return startValue;
    }
    if (fraction >= endFraction) {
      return endValue;
    }
    return (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction)) + startValue;
  }

  /**
   * The argument order is start, fraction, end. For 10, 0.25, 20 the difference 10 times 0.25 is
   * 2.5, which rounds to 3, giving 13.
   */
  public static int lerpInt(int startValue, float fraction, int endValue) {
    return Math.round(fraction * (endValue - startValue)) + startValue;
  }
}
