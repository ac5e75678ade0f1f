/*
 * Turns an animator resource into per-property timing and value tables keyed by property name.
 * fromResource inflates the resource and hands fromAnimators either the direct children of an
 * AnimatorSet or the single animator. On any failure it logs a warning and returns null.
 * fromAnimators accepts ObjectAnimators only and swaps platform interpolators for the shared
 * instances in MotionUtils. equals and hashCode compare timings only, so values play no part in
 * equality.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.ArrayBackedMap;

public final class MotionSpec {
  private static final String TAG = "MotionSpec";
  public final ArrayBackedMap timings = new ArrayBackedMap();
  public final ArrayBackedMap values = new ArrayBackedMap();

  public static MotionSpec fromResource(Context context, int id) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        // Only direct children are taken. A nested AnimatorSet is not an ObjectAnimator, so
        // fromAnimators throws, and the catch below turns that into a logged warning and null.
        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
      }
      if (animator != null) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return fromAnimators(animators);
      }
      return null;
    } catch (Exception e) {
      Log.w(TAG, "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
      return null;
    }
  }

  public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();
    int size = animators.size();
    for (int i = 0; i < size; i++) {
      Animator animator = animators.get(i);
      // A null entry also fails this check and throws with "null" at the end of the message.
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }
      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      // The property name is the key in both maps, so values and timings for one animator line up
      // under the same key.
      motionSpec.values.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
      String propertyName = objectAnimator.getPropertyName();
      long startDelay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      // Replace platform interpolators with their smoother counterparts
      TimeInterpolator interpolator = objectAnimator.getInterpolator();
      // A missing interpolator gets the same fast-out-slow-in replacement as AccelerateDecelerate.
      // Any other type, such as linear, is kept unchanged.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        interpolator = MotionUtils.fastOutSlowInInterpolator;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = MotionUtils.accelerateInterpolator;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = MotionUtils.decelerateInterpolator;
      }
      MotionTiming timing = new MotionTiming(startDelay, duration, interpolator);
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();
      motionSpec.timings.put(propertyName, timing);
    }
    return motionSpec;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MotionSpec)) {
      return false;
    }
    MotionSpec that = (MotionSpec) obj;
    return this.timings.equals(that.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    // Uses the identity hash rather than hashCode, so two specs that are equal still print
    // different ids.
    return "\n"
        + getClass().getName()
        + '{'
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: "
        + timings
        + "}\n";
  }
}
