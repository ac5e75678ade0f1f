/*
 * Tracks vertical drags on a header view for a coordinator layout behavior. onInterceptTouchEvent
 * decides when an ongoing drag takes over the gesture. onTouchEvent follows the active pointer,
 * switches to another pointer when one lifts, and clears the drag state on cancel. Both methods
 * share the active pointer id, the last touch y, the drag flag and the velocity tracker.
 */
package appbar;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.j1_2;

public abstract class ScrollDragBehavior extends HeaderBehavior {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public boolean isDragging;
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    /**
     * -1 until the first intercepted event reads the scaled touch slop for the layout's context.
     */
    public int touchSlop = -1;

    public ScrollDragBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // While dragging, movement beyond the slop is taken over.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = motionEvent.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            // With a slop of 8 and lastTouchY at 100, y = 109 intercepts and becomes the new
            // lastTouchY, while y = 105 does not.
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // On down the active pointer is reset first.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            motionEvent.getX();
            motionEvent.getY();
            j1_2.h(view);
            throw null;
        }
        // Events that are not taken over still feed the velocity tracker, when one exists.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int newPointerIndex = 1;
        // Up and cancel fall through to the state reset at the end of this block.
        resetBlock: {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        this.lastTouchY = (int) motionEvent.getY(pointerIndex);
                        j1_2.i(view);
                        throw null;
                    }
                    return false;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
                        // Actions other than up, move, cancel and pointer up skip the reset and
                        // keep the current drag state.
                        break resetBlock;
                    }
                    // When a pointer lifts, tracking moves to another one. If index 0 lifted, the
                    // pointer at index 1 takes over; otherwise index 0 does. Its y is rounded to
                    // the nearest pixel.
                    if (motionEvent.getActionIndex() != 0) {
                        newPointerIndex = 0;
                    }
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    this.lastTouchY = (int) (motionEvent.getY(newPointerIndex) + 0.5f);
                    break resetBlock;
                }
            } else {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(this.activePointerId);
                    j1_2.i(view);
                    throw null;
                }
            }
            // Cancel, and up without a velocity tracker, end the drag. The flag and pointer are
            // cleared, and the tracker is recycled and dropped.
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // The event counts as consumed only while a drag is in progress.
        return this.isDragging;
    }

    public ScrollDragBehavior(int unused) {
        super(0);
    }
}
