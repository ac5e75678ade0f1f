/*
 * Forwards each frame of a value animation to one of two receivers, chosen by type. Type 0 calls
 * j1_2.g on the second view, then passes the animated Integer and the coordinator layout to the
 * app bar behavior's s. Any other type hands the animated fraction and both views to a
 * ValueAnimatorCallback.
 */
package appbar;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.j1_2;

import com.google.android.material.appbar.AppBarLayout;

import animation.ValueAnimatorCallback;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;
    public final View view;
    public final View secondView;

    public AnimationUpdater(int type, View view, View secondView, Object target) {
        this.type = type;
        this.target = target;
        this.view = view;
        this.secondView = secondView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (type) {
            case 0:
                AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) target;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                j1_2.g(secondView);
                // The animated value must be an Integer, as from an int animator. A float animator
                // would throw ClassCastException here.
                behavior.s(coordinatorLayout, null, (Integer) valueAnimator.getAnimatedValue());
                return;
            default:
                ValueAnimatorCallback valueAnimatorCallback = (ValueAnimatorCallback) target;
                float animatedFraction = valueAnimator.getAnimatedFraction();
                valueAnimatorCallback.applyFraction(view, secondView, animatedFraction);
                return;
        }
    }
}
