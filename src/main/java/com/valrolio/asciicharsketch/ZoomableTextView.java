package com.valrolio.asciicharsketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.appcompat.widget.j1_2;

import helpers.ZoomGestureListener;
import helpers.ZoomScaleListener;

import java.util.ArrayList;
import java.util.List;

public class ZoomableTextView extends j1_2 {
    // Scale factor for zooming
    public float scaleFactor = 1.0F;

    // Last touch coordinates for scrolling
    public float lastTouchX;
    public float lastTouchY;

    // Active pointer ID for multi-touch handling
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    // Base measured dimensions used when zooming
    public int baseMeasuredWidth;
    public int baseMeasuredHeight;

    // Scroll control
    public boolean scrollLocked = false;
    public boolean isDragging = false;

    // Custom character rendering
    public boolean customDrawEnabled = true;
    // Base text size in SP units
    public float baseTextSize;

    // Touch gesture detectors
    public ScaleGestureDetector scaleDetector;
    public OverScroller scroller;
    public GestureDetector gestureDetector;
    public float doubleTapZoomScale = 2.0f; // Scale factor for double-tap zoom
    public boolean zoomed = false;

    // Constructor with attributes from XML
    public ZoomableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set monospace font for character grid display
        setTypeface(Typeface.MONOSPACE);

        // Configure scrolling behavior
        setHorizontallyScrolling(true);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setScrollContainer(true);

        // Initialize gesture detectors
        ZoomScaleListener scaleListener = new ZoomScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        scaleDetector.setQuickScaleEnabled(false); // Disable quick scale

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));

        // Store base text size in SP units for scaling
        baseTextSize = getTextSize() / getResources().getDisplayMetrics().scaledDensity;

        // Enable text selection and set line spacing
        setTextIsSelectable(true);
        // The line height is 0.85 times the font height with no extra space added, so rows of
        // characters sit closer together than normal text.
        setLineSpacing(0f, 0.85f);
    }

    // Set the double-tap zoom level (1.0-4.0 range)
    public void setDoubleTapZoomScale(float scale) {
        // The value is clamped to the range 1.0 to 4.0. For example, 0.5 becomes 1.0 and 6 becomes
        // 4.0.
        this.doubleTapZoomScale = Math.max(1.0f, Math.min(scale, 4.0f));
    }

    @Override
    public final void computeScroll() {
        // This only runs while the scroller still has an animation in progress. Each frame is
        // clamped and the next frame is posted.
        if (scroller.computeScrollOffset()) {
            // Get current position from scroller
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            // Calculate content dimensions
            int contentWidth = contentWidth();
            int contentHeight = contentHeight();

            // Maximum scroll values
            int maxScrollX = Math.max(0, contentWidth - getWidth());
            int maxScrollY = Math.max(0, contentHeight - getHeight());

            // Clamp to valid range
            x = Math.max(0, Math.min(x, maxScrollX));
            y = Math.max(0, Math.min(y, maxScrollY));

            // Apply scroll position
            scrollTo(x, y);

            // Continue animation
            postInvalidateOnAnimation();
        }
    }

    /**
     * Width that scrolling may reach: the view scaled by the zoom, or the drawn text where that is
     * wider (each line from its left edge, one "M" width a character, as onDraw places them).
     */
    public int contentWidth() {
        int width = (int) (getWidth() * scaleFactor);
        Layout layout = getLayout();
        float charWidth = getPaint().measureText("M");
        for (int line = 0; layout != null && line < layout.getLineCount(); line++) {
            int characters = layout.getLineEnd(line) - layout.getLineStart(line);
            width = Math.max(width, (int) Math.ceil(layout.getLineLeft(line) + characters * charWidth));
        }
        return width;
    }

    /** Height that scrolling may reach: the view scaled by the zoom, or the text's lines if taller. */
    public int contentHeight() {
        Layout layout = getLayout();
        return Math.max((int) (getHeight() * scaleFactor), layout == null ? 0 : layout.getHeight());
    }

    /**
     * Updates the zoom scale factor and adjusts text size accordingly
     * @param factor Scale factor (1.0 = normal size)
     */
    public void setScaleFactor(float factor) {
        // Limit scale to reasonable bounds
        scaleFactor = Math.max(0.1f, Math.min(factor, 10.0f));

        // Calculate new text size with safe bounds
        float newTextSizeSP = baseTextSize * scaleFactor;
        // Ensure text size is within reasonable bounds
        float safeTextSize = Math.max(1.0f, Math.min(newTextSizeSP, 60.0f));

        // Update text size
        setTextSize(TypedValue.COMPLEX_UNIT_SP, safeTextSize);

        Log.d("ZoomableTextView", "Setting scale to: " + scaleFactor + ", text size: " + safeTextSize);

        // Update view bounds
        int maxScrollX = Math.max(0, contentWidth() - getWidth());
        int maxScrollY = Math.max(0, contentHeight() - getHeight());

        // Ensure current scroll position is valid
        int currentX = getScrollX();
        int currentY = getScrollY();
        currentX = Math.max(0, Math.min(currentX, maxScrollX));
        currentY = Math.max(0, Math.min(currentY, maxScrollY));

        scrollTo(currentX, currentY);

        // Force layout refresh
        requestLayout();
        invalidate();
    }

    /**
     * Returns the current zoom scale factor
     */
    public float getScaleFactor() {
        return scaleFactor;
    }
    @Override
    public final void onDraw(Canvas canvas) {
        if (customDrawEnabled) {
            // Save canvas state
            canvas.save();

            // Get text layout
            Layout layout = getLayout();
            if (layout == null) {
                // Fall back to default rendering if layout isn't ready
                canvas.restore();
                super.onDraw(canvas);
                return;
            }

            // Get the text content
            CharSequence text = getText();
            if (text == null || text.length() == 0) {
                canvas.restore();
                super.onDraw(canvas);
                return;
            }

            TextPaint paint = getPaint();
            // Every character advances by the width of "M". This keeps the columns aligned only
            // because the font is monospace.
            float charWidth = paint.measureText("M"); // Use monospace character width

            // Set text color to current setting
            paint.setColor(getCurrentTextColor());

            // Clear canvas with background
            canvas.drawColor(Color.WHITE);

            // Position cursor at start of first line
            float x = 0;
            float baseY = 0;

            // Draw each line with character spacing
            for (int line = 0; line < layout.getLineCount(); line++) {
                // Get line text
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);

                // Empty lines are skipped. Characters are drawn one at a time from the layout's
                // line left edge and baseline.
                if (lineStart < lineEnd) {
                    String lineText = text.subSequence(lineStart, lineEnd).toString();

                    // Start position for this line
                    x = layout.getLineLeft(line); // Respect text alignment
                    baseY = layout.getLineBaseline(line);

                    // now we need to convert the Line Text to a list of characters
                    List<String> characters = new ArrayList<>();
                    for (int i = 0; i < lineText.length(); i++) {
                        characters.add(String.valueOf(lineText.charAt(i)));
                    }
                    // Render each character with proper spacing
                    for (String character : characters) {
                        // NUL characters are not drawn, but they still take up one column so the
                        // grid stays aligned.
                        if (!character.isEmpty() && character.charAt(0) != '\0') {
                            canvas.drawText(character, x, baseY, paint);
                        }
                        // Move to next character position
                        x += charWidth;
                    }
                }
            }

            // Finish drawing
            canvas.restore();
        } else {
            // Use standard rendering if custom drawing is disabled
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Store base dimensions for zooming calculations
        if (baseMeasuredWidth == 0) {
            baseMeasuredWidth = getMeasuredWidth();
            baseMeasuredHeight = getMeasuredHeight();
        }

        // Always ensure we have at least our minimum size
        if (scaleFactor > 1.0f) {
            int newWidth = Math.round(baseMeasuredWidth * scaleFactor);
            int newHeight = Math.round(baseMeasuredHeight * scaleFactor);

            // Ensure minimum dimensions
            newWidth = Math.max(newWidth, getMeasuredWidth());
            newHeight = Math.max(newHeight, getMeasuredHeight());

            setMeasuredDimension(newWidth, newHeight);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Reset base measurements when text changes
        baseMeasuredWidth = 0;
        baseMeasuredHeight = 0;

        // Request new layout measurement
        requestLayout();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Let both detectors process the event
        boolean consumed = gestureDetector.onTouchEvent(ev);
        scaleDetector.onTouchEvent(ev);

        final int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // When the active pointer lifts, tracking moves to another pointer: index 1 if
                    // index 0 lifted, otherwise index 0.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Stop any ongoing scroll animation
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                // Store touch position
                activePointerId = ev.getPointerId(0);
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Dragging is ignored while a pinch is in progress or while scrolling is locked.
                if (!scrollLocked && !scaleDetector.isInProgress()) {
                    // Find the active pointer
                    final int moveIndex = ev.findPointerIndex(activePointerId);
                    if (moveIndex == -1)
                        break;

                    final float x = ev.getX(moveIndex);
                    final float y = ev.getY(moveIndex);

                    // Calculate movement delta
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;

                    // Check if drag distance is significant
                    if (!isDragging) {
                        float distance = (float) Math.sqrt(dx * dx + dy * dy);
                        // The slop is half the system touch slop, so dragging starts sooner than
                        // the usual threshold.
                        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() / 2;
                        if (distance > touchSlop) {
                            isDragging = true;
                        }
                    }

                    if (isDragging) {
                        // Calculate scroll bounds
                        int contentWidth = contentWidth();
                        int contentHeight = contentHeight();
                        int maxX = Math.max(0, contentWidth - getWidth());
                        int maxY = Math.max(0, contentHeight - getHeight());

                        // Apply scrolling with bounds checking
                        int newX = getScrollX() - (int) dx;
                        int newY = getScrollY() - (int) dy;

                        // Clamp to valid range
                        newX = Math.max(0, Math.min(newX, maxX));
                        newY = Math.max(0, Math.min(newY, maxY));

                        // Apply scrolling
                        scrollTo(newX, newY);

                        // Update last touch position
                        lastTouchX = x;
                        lastTouchY = y;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Reset touch state
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                isDragging = false;
                scrollLocked = false;
                // Touch state is reset. The gesture detector's result is returned only if no pinch
                // is running; otherwise the event falls through and is consumed.
                if (!scaleDetector.isInProgress()) {
                    return consumed;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Reset touch state
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                isDragging = false;
                scrollLocked = false;
                if (!scaleDetector.isInProgress()) {
                    return consumed;
                }
                break;
        }

        // Every event that is not returned above is consumed, so the parent never receives it.
        return true; // Consume the event
    }
}
