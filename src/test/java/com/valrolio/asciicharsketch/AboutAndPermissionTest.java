/*
 * Robolectric tests of the About tab's rows and of the permission result, each checked by the
 * intent the activity starts next, or by the toast and dialog that follow a refusal.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.AboutFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndPermissionTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * A down and an up at (1, 1) with the same timestamp make the row see a click; the result is
     * the next intent the shadow recorded as started, or null if none was.
     */
    private Intent tap(View row) {
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutRowsStartTheirIntents() {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).performClick();
        AboutFragment about = (AboutFragment) activity.q().C("f3");
        assertEquals("V 1.0", ((TextView) about.G.findViewById(R.id.txtvers)).getText().toString());

        assertEquals(activity.getString(R.string.strmweb), tap(about.webLayout).getDataString());
        assertEquals("market://details?id=com.valrolio.asciicharsketchpro", tap(about.adsLayout).getDataString());
        assertEquals(activity.getString(R.string.strtub), tap(about.tubeLayout).getDataString());

        // The share and mail rows start a chooser, so the intent they build sits in the chooser's
        // EXTRA_INTENT.
        Intent share = tap(about.shareLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.valrolio.asciicharsketch",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = tap(about.mailLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("asciicharsketch", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void permissionResult() {
        // Request code 2 with grant result 0 (PERMISSION_GRANTED) must open the content picker,
        // again wrapped in a chooser.
        activity.onRequestPermissionsResult(2, new String[]{"p"}, new int[]{0});
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Result -1 (PERMISSION_DENIED) gives a toast and a dialog whose positive button leads to
        // this app's details page in the system settings.
        activity.onRequestPermissionsResult(2, new String[]{"p"}, new int[]{-1});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click queued before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.valrolio.asciicharsketch", settings.getDataString());
    }
}
