/*
 * Tests the consent form on MainActivity, measured by the number of dialogs shown: the first start
 * shows one form and a stored answer keeps a second start from adding another, a form whose page
 * never loads fails after 10 s, and a form already shown is not shown again while a form is loaded
 * anew only at status 2.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ui.ConsentFormHandler;

import consent.ConsentComponent;
import consent.ConsentFormData;
import consent.ConsentFormLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Runs due main-looper tasks after setup so the consent dialog has time to appear.
     */
    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int dialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** The form in the dialog, as the page's buttons reach it. */
    private static z2.j_2 form(Dialog d) {
        // The WebView is the first child of the dialog's content view, and the form is the object
        // it registered as the "ump" JavaScript interface.
        WebView page = (WebView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return (z2.j_2) shadowOf(page).getJavascriptInterface("ump");
    }

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("UserMessagingPlatform").stream().anyMatch(l -> l.msg.equals(msg));
    }

    /**
     * commit writes the status before the next load reads it.
     */
    private static void setStatus(MainActivity a, int status) {
        a.consentInfo.a.b.edit().putInt("consent_status", status).commit();
    }

    @Test
    public void firstStartAsksOnceAndKeepsTheAnswer() {
        MainActivity a = start();
        assertEquals(1, dialogs());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        form(d).answer();
        idle(0);
        // The answer is stored as status 3 and closes the dialog; the later start leaves the count
        // at 1.
        assertEquals(3, a.consentInfo.a.b.getInt("consent_status", 0));
        assertFalse(d.isShowing());
        start();
        assertEquals(1, dialogs());

        // a form whose page never loads ends in the failure listener after 10 s
        ((ConsentFormLoader) ConsentComponent.from(a).formLoaderProvider.get()).pendingForm
                .set(new ConsentFormData("https://consent.invalid/", null));
        a.loadConsentForm();
        // The timeout falls at exactly 10,000 ms: nothing is logged at 9999 ms and the message
        // appears after 1 ms more.
        idle(9999);
        assertFalse(logged("Web view timed out."));
        idle(1);
        assertTrue(logged("Web view timed out."));
    }

    @Test
    public void formShowsOnlyOnceAndOnlyAtStatusTwo() {
        MainActivity a = start();
        z2.j_2 form = form(ShadowDialog.getLatestDialog());
        // Passing the form that was already shown to ConsentFormHandler logs that show works only
        // once, and a second dialog with a new form instance appears.
        new ConsentFormHandler(a).c(form);
        assertTrue(logged("ConsentForm#show can only be invoked once."));
        assertEquals(2, dialogs());
        assertNotSame(form, form(ShadowDialog.getLatestDialog()));

        // At status 1 loading adds no dialog; at status 2 it adds the third.
        setStatus(a, 1);
        a.loadConsentForm();
        assertEquals(2, dialogs());
        setStatus(a, 2);
        a.loadConsentForm();
        assertEquals(3, dialogs());
    }
}
