package com.valrolio.asciicharsketch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Drives the started app in the tests. */
final class Ui {
    /**
     * setup() takes the activity to resumed. The idle then runs what it posted, such as creating
     * the first page.
     */
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // Runs 20 ms of looper time. Longer delays, such as the image load, need their own
        // idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Opens the tab and returns its page's view. */
    static View page(MainActivity a, int n) {
        // The idle lets the pager create the page before it is looked up.
        a.viewPager.setCurrentItem(n);
        idle();
        return a.q().C("f" + n).G;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Whether the view has a width and lies wholly inside the window. */
    static boolean fits(MainActivity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Only the horizontal extent is checked; the top and bottom are not.
        return v.getWidth() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= a.getWindow().getDecorView().getWidth();
    }

    static ZoomableTextView result(View root) {
        return root.findViewById(R.id.textViewResult);
    }

    static boolean toasted(MainActivity a, int res) {
        return a.getString(res).equals(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a background task to post a text different from before. */
    static String await(ZoomableTextView v, String before) throws InterruptedException {
        // Background work runs in real time, so the loop sleeps, then idles to run what was
        // posted. After about 5 s (1000 × 5 ms) it returns the text even if it is unchanged, and
        // the caller's assert fails.
        for (int i = 0; i < 1000 && v.getText().toString().equals(before); i++) {
            Thread.sleep(5);
            idle();
        }
        return v.getText().toString();
    }

    /** Answers the activity's last request for a result with the file's URI and the code. */
    static Intent answer(MainActivity a, File f, int code) {
        // Takes the request off the queue. Without one, intent is read from null and this throws.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The file's URI is sent whatever the code, including a cancelled one.
        shadowOf(a).receiveResult(asked, code, new Intent().setData(Uri.fromFile(f)));
        idle();
        return asked;
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** A touch event with one finger per x, y pair. */
    static boolean touch(View v, int action, long t, float... xy) {
        // With an odd count, the last value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
            pc[i].pressure = 1;
            pc[i].size = 1;
        }
        // Down time 0 and event time t. There is no meta or button state, precision is 1 and 1,
        // and the source is the touchscreen.
        return v.onTouchEvent(MotionEvent.obtain(0, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }
}
