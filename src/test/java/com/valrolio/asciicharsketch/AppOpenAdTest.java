/*
 * Tests of the app-open ad around the splash and main screens, counting shows and dismissals from
 * the "AppOpenAdManager" log tag. The first test runs the splash's timer, follows to MainActivity,
 * checks the banner and its lifecycle states, and sees a second ad when the activity returns from
 * stop. The second covers the cases in which showAd shows nothing and calls its listener at once.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adremote.RemoteAdManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ui.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Counts lines of that tag whose message matches exactly, so each show or dismissal adds one.
     */
    private static long logged(String msg) {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(l -> l.msg.equals(msg)).count();
    }

    /**
     * Both the shown and the dismissed count must equal times.
     */
    private static void assertShownAndClosed(long times) {
        assertEquals(times, logged("onAdShowedFullScreenContent."));
        assertEquals(times, logged("onAdDismissedFullScreenContent."));
    }

    @Test
    public void splashShowsAdThenMainWithBanner() {
        AppOpenAdManager ads = ((AsciiCle) RuntimeEnvironment.getApplication()).adManager;
        ActivityController<Splash> sc = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = sc.get();
        // the timer ticks at 0 s, 1 s, ... 4 s and ends at 5 s
        looper.idleFor(Duration.ofMillis(500));
        assertEquals(1, splash.progressBar.getProgress());
        assertShownAndClosed(0);
        looper.idleFor(Duration.ofMillis(4500));
        assertEquals(5, splash.progressBar.getProgress());
        assertShownAndClosed(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        looper.idle();
        // After idling, the manager reports an ad available for the next show.
        assertTrue(ads.isAdAvailable());

        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, next).setup();
        sc.pause().stop().destroy();
        looper.idle();
        MainActivity main = mc.get();
        FrameLayout container = main.findViewById(R.id.ad_view_container);
        // The container's first child is the same BannerAdView the activity keeps in adView.
        assertSame(main.adView, container.getChildAt(0));
        RemoteAdManager banner = main.adView.client.remoteManager;
        mc.pause();
        // The banner's remote manager follows the activity's pause, resume and destroy as the
        // strings checked here.
        assertEquals("paused", banner.state);
        // back from the background: the ad shows over MainActivity
        mc.stop().start();
        // Stop then start counts as a return from the background, which shows the second ad.
        assertShownAndClosed(2);
        mc.resume();
        assertEquals("resumed", banner.state);
        mc.pause().stop().destroy();
        assertEquals("destroyed", banner.state);
    }

    @Test
    public void adShowingOrOlderThanFourHoursIsNotShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager ads = new AppOpenAdManager();
        ads.loadAd(activity);
        looper.idle();
        Object first = ads.ad;
        int[] closed = {0};
        // While isShowingAd is set, showAd neither calls the listener nor replaces the ad.
        ads.isShowingAd = true;
        ads.showAd(activity, () -> closed[0]++);
        assertEquals(0, closed[0]);
        assertSame(first, ads.ad);

        ads.isShowingAd = false;
        // Moving loadTime back by 4 * 3,600,000 = 14,400,000 ms makes showAd call the listener at
        // once without showing; the idle that follows loads a different ad, which the next call
        // does show.
        ads.loadTime -= 4 * 3600_000L;
        ads.showAd(activity, () -> closed[0]++);
        assertEquals(1, closed[0]);
        assertShownAndClosed(0);
        looper.idle();
        assertNotSame(first, ads.ad);
        ads.showAd(activity, () -> closed[0]++);
        assertShownAndClosed(1);
    }
}
