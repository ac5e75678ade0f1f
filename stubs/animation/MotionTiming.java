// Stand-in for Material's MotionTiming: delay, duration, interpolator and repeat settings of one property.
package animation;

import android.animation.TimeInterpolator;

public class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode = 1;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Interpolators are compared by class, as they hold no state of their own. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MotionTiming)) {
            return false;
        }
        MotionTiming t = (MotionTiming) obj;
        return delay == t.delay && duration == t.duration && repeatCount == t.repeatCount
                && repeatMode == t.repeatMode && interpolator.getClass() == t.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(delay) * 31 + Long.hashCode(duration)) * 31 + interpolator.getClass().hashCode()) * 31
                + repeatCount * 3 + repeatMode;
    }
}
