package appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.j1_2;

/**
 * Header behavior that tracks a vertical drag by pointer id and touch slop.
 */
public abstract class ScrollDragBehavior extends HeaderBehavior {
    /**
     * -1 means no active pointer.
     */
    public int activePointerId = -1;
    public boolean isDragging;
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    /**
     * -1 until the first intercept, which loads the scaled slop from the context.
     */
    public int touchSlop = -1;

    public ScrollDragBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is move; while dragging, movement beyond the slop is taken over.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(pointerId);
            // The pointer may have left the event; then nothing is intercepted.
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            // Example: slop 8, last y 100, new y 109 gives 9 > 8, so the event is claimed and y
            // becomes 109.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is down; the active pointer is reset first.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            motionEvent.getX();
            motionEvent.getY();
            j1_2.h(view);
            throw null;
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        // Actions: 1 up, 2 move, 3 cancel, 6 pointer up.
        int actionMasked = motionEvent.getActionMasked();
        int pointerIndex = 1;
        // Up and cancel fall through to the state reset at the end of this block.
        resetBlock: {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // A move whose pointer is no longer present is ignored and returns false.
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex != -1) {
                        this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                        j1_2.i(view);
                        throw null;
                    }
                    return false;
                }
                if (actionMasked != 3) {
                    if (actionMasked != 6) {
                        break resetBlock;
                    }
                    // When the lifted pointer is not index 0, tracking moves to index 0; otherwise
                    // it moves to index 1.
                    if (motionEvent.getActionIndex() != 0) {
                        pointerIndex = 0;
                    }
                    this.activePointerId = motionEvent.getPointerId(pointerIndex);
                    // Adding 0.5 before the int cast rounds y to nearest, e.g. 41.6 becomes 42.
                    this.lastTouchY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                    break resetBlock;
                }
            } else {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // Velocity is computed in pixels per second (1000 ms).
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    j1_2.i(view);
                    throw null;
                }
            }
            // Reached by cancel, or by up without a tracker; drag state is cleared and the tracker
            // recycled and dropped so it is never reused.
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // Events outside the handled cases still feed the tracker when one exists.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return this.isDragging;
    }

    public ScrollDragBehavior(int i) {
        super(0);
    }
}
