package helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valrolio.asciicharsketch.ZoomableTextView;

/**
 * Double tap zoom (to doubleTapZoomScale and back to 1.0) and fling scrolling of a
 * ZoomableTextView.
 */
public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomableTextView view;

    public ZoomGestureListener(ZoomableTextView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets the detector go on to report the double tap and fling that
        // follow.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // A zoomed view goes back to 1.0; one at 1.0 zooms to doubleTapZoomScale.
        ZoomScaleListener.zoomAt(view, view.zoomed ? 1.0f : view.doubleTapZoomScale, e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The scroll range is the content beyond the view's size and is never negative; content
        // that fits gives 0.
        int maxX = Math.max(0, view.contentWidth() - view.getWidth());
        int maxY = Math.max(0, view.contentHeight() - view.getHeight());
        if (maxX == 0 && maxY == 0) {
            // Returns false when nothing can scroll, so the fling is not consumed.
            return false;
        }
        // Scrolling moves against the finger's direction.
        view.scroller.fling(view.getScrollX(), view.getScrollY(), (int) -velocityX, (int) -velocityY, 0, maxX, 0, maxY);
        // Starts applying the scroller's first position right away.
        view.computeScroll();
        return true;
    }
}
