package helpers;

import android.view.ScaleGestureDetector;

import com.valrolio.asciicharsketch.ZoomableTextView;

/**
 * Pinch zoom of a ZoomableTextView around the point between the fingers.
 */
public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableTextView view;

    public ZoomScaleListener(ZoomableTextView view) {
        this.view = view;
    }

    /**
     * Sets the scale and scrolls so that the content under (focusX, focusY) stays there, within
     * the view's scroll bounds.
     */
    public static void zoomAt(ZoomableTextView view, float scale, float focusX, float focusY) {
        float old = view.getScaleFactor();
        // The focus in unscaled content coordinates. Example: scroll 100 and focus 50 at scale 2
        // give 75.
        float contentX = (view.getScrollX() + focusX) / old;
        float contentY = (view.getScrollY() + focusY) / old;
        view.setScaleFactor(scale);
        // The scale is read back rather than taken from the argument, so the scroll follows the
        // scale the view actually holds.
        float now = view.getScaleFactor();
        int maxX = Math.max(0, view.contentWidth() - view.getWidth());
        int maxY = Math.max(0, view.contentHeight() - view.getHeight());
        // Example: content 75 at scale 3 with focus 50 scrolls to 175, clamped to 0..max.
        view.scrollTo(Math.max(0, Math.min(Math.round(contentX * now - focusX), maxX)),
                Math.max(0, Math.min(Math.round(contentY * now - focusY), maxY)));
        // Zoomed away from 1.0, so the next double tap goes back.
        view.zoomed = now != 1.0f;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // No dragging until the fingers lift, so the pinch's last finger does not jump the view.
        view.scrollLocked = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The detector gives the step since the last event, so the view's scale compounds across
        // calls.
        zoomAt(view, view.getScaleFactor() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
