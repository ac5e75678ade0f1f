/*
 * Feeds touch events to the Text page's zoomable result view. A double tap toggles between scales
 * 2.5 and 1. A one-finger drag scrolls within the scaled content, and the fling after it carries
 * on. A two-finger pinch scales without scrolling and is clamped at 10. The shared t gives each
 * event a later timestamp.
 */
package com.valrolio.asciicharsketch;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The zoomable result view under touch. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    static final int SECOND_DOWN = 0x105; // ACTION_POINTER_DOWN of pointer 1
    /**
     * The matching ACTION_POINTER_UP for pointer 1.
     */
    static final int SECOND_UP = 0x106;
    final MainActivity a = Ui.start();
    final View root = Ui.page(a, 0);
    final ZoomableTextView v = Ui.result(root);
    long t = SystemClock.uptimeMillis();

    void doubleTap() {
        Ui.touch(v, ACTION_DOWN, t += 10, 5, 5);
        Ui.touch(v, ACTION_UP, t += 10, 5, 5);
        // The second tap begins 100 ms after the first one ends.
        Ui.touch(v, ACTION_DOWN, t += 100, 5, 5);
        Ui.touch(v, ACTION_UP, t += 10, 5, 5);
        Ui.idle();
    }

    /** Two fingers on a row at y, from x1 and x2, moving to each later pair in turn. */
    void pinch(float y, float... xs) {
        // xs holds x pairs, so it needs an even length of at least two. The first event puts down
        // only one finger, and the last one leaves that finger at its final x.
        Ui.touch(v, ACTION_DOWN, t += 10, xs[0], y);
        Ui.touch(v, SECOND_DOWN, t += 10, xs[0], y, xs[1], y);
        for (int i = 2; i < xs.length; i += 2) {
            Ui.touch(v, ACTION_MOVE, t += 10, xs[i], y, xs[i + 1], y);
        }
        Ui.touch(v, SECOND_UP, t += 10, xs[xs.length - 2], y, xs[xs.length - 1], y);
        Ui.touch(v, ACTION_UP, t += 10, xs[xs.length - 2], y);
    }

    @Test
    public void doubleTapDragFlingAndPinch() {
        root.findViewById(R.id.buttonOptimizeAscii).performLongClick();
        Ui.idle();
        doubleTap();
        assertEquals(2.5f, v.getScaleFactor(), 0);

        Ui.touch(v, ACTION_DOWN, t += 10, 200, 200);
        Ui.touch(v, ACTION_MOVE, t += 10, 150, 180);
        Ui.touch(v, ACTION_MOVE, t += 10, 100, 160);
        int dragged = v.getScrollX();
        // The finger moved 100 px left and 40 px up. At scale 2.5, the scroll may not pass 2.5
        // widths minus one width.
        assertTrue(dragged > 0 && dragged <= (int) (v.getWidth() * 2.5f) - v.getWidth());
        assertTrue(v.getScrollY() > 0);
        Ui.touch(v, ACTION_UP, t += 10, 50, 140);
        int flung = v.getScrollX();
        // Each computeScroll call advances the fling one step, with the looper idled between
        // steps.
        for (int i = 0; i < 5; i++) {
            Ui.idle();
            v.computeScroll();
        }
        assertTrue(v.getScrollX() > flung && flung >= dragged);

        doubleTap();
        assertEquals(1f, v.getScaleFactor(), 0);
        // The fingers start 200 px apart and end 400 px apart.
        pinch(200, 100, 300, 50, 350, 0, 400);
        assertTrue(v.getScaleFactor() > 1.2f);
    }

    /**
     * Native graphics gives real text measurement for the bound checked below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dragAndFlingReachTextWiderAndTallerThanTheView() {
        root.findViewById(R.id.buttonOptimizeAscii).performLongClick();
        v.setScaleFactor(1f);
        Ui.idle();
        Ui.touch(v, ACTION_DOWN, t += 10, 200, 200);
        Ui.touch(v, ACTION_MOVE, t += 10, 150, 150);
        Ui.touch(v, ACTION_MOVE, t += 10, 100, 100);
        assertTrue(v.getScrollX() > 0 && v.getScrollY() > 0);
        int dragged = v.getScrollX();
        Ui.touch(v, ACTION_UP, t += 10, 50, 50);
        for (int i = 0; i < 5; i++) {
            Ui.idle();
            v.computeScroll();
        }
        assertTrue(v.getScrollX() > dragged);
        // The fling must stop within the first line: its character count times the width of M,
        // plus one pixel.
        assertTrue(v.getScrollX() + v.getWidth() <= v.getLayout().getLineEnd(0) * v.getPaint().measureText("M") + 1);
    }

    @Test
    public void pinchIgnoresDragAndClampsScale() {
        v.setScaleFactor(2f);
        Ui.idle();
        v.scrollTo(50, 40);
        // spread a little to start the pinch, then move both fingers together
        pinch(300, 100, 400, 80, 420, 30, 370, 0, 340);
        // Both fingers moved together, so the scroll set before the pinch stays at 50, 40.
        assertEquals(50, v.getScrollX());
        assertEquals(40, v.getScrollY());
        // Spreading the fingers 4000 px apart asks for a huge scale, which is held at 10.
        pinch(300, 100, 400, 80, 420, 0, 4000);
        assertEquals(10f, v.getScaleFactor(), 0);
    }
}
