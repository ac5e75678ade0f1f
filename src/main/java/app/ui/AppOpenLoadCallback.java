package app.ui;

import android.util.Log;

import java.util.Date;

/**
 * Callback for the app open ad load event.
 *
 * It updates the adManager's state to indicate that a new ad is available or
 * that there was an error loading it.
 */
public final class AppOpenLoadCallback extends d.b_2 {

  /**
   * Shared with the manager; this callback writes its ad, isLoading and loadTime fields directly.
   */
  public final AppOpenAdManager adManager;

  /**
   * Initialize a new AppOpenLoadCallback with a reference to the AppOpenAdManager.
   *
   * @param adManager The manager class that would handle the loaded ad.
   */
  public AppOpenLoadCallback(AppOpenAdManager adManager) {
    super(0);
    this.adManager = adManager;
  }

  /**
   * Handle the event that the app open ad has loaded.
   *
   * This method sets the ad in the AppOpenAdManager and updates the loading state. It also records
   * the time of loading for later expiry validation of the ad.
   *
   * @param ad The loaded ad.
   */
  @Override
  public final void l(Object ad) {
    w2.f_2 appOpenAd = (w2.f_2) ad;
    adManager.ad = appOpenAd;
    adManager.isLoading = false;
    // isAdAvailable measures the four-hour window from this timestamp.
    adManager.loadTime = new Date().getTime();

    Log.d("AppOpenAdManager", "onAdLoaded.");
  }

  /**
   * Handle the event that the app open ad has failed to load.
   *
   * This method updates the loading state in AppOpenAdManager and logs the error.
   *
   * @param loadAdError The error that occurred while loading the app open ad.
   */
  @Override
  public final void k(a2.k_2 loadAdError) {
    // Clearing isLoading is what lets a later loadAd call try again, because loadAd returns early
    // while it is set.
    adManager.isLoading = false;

    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
  }

  // Operations of the base type that this callback does not provide
  @Override
  public final void a() {
    throw new AbstractMethodError();
  }

  @Override
  public final boolean g(n.h_2 future, n.d_2 expect, n.d_2 update) {
    throw new AbstractMethodError();
  }

  @Override
  public final boolean h(n.h_2 future, Object expect, Object update) {
    throw new AbstractMethodError();
  }

  @Override
  public final boolean i(n.h_2 future, n.g_2 expect, n.g_2 update) {
    throw new AbstractMethodError();
  }

  @Override
  public final void j(float x, float y, u3.u_2 line) {
    throw new AbstractMethodError();
  }

  @Override
  public final void m(int code) {
    throw new AbstractMethodError();
  }

  @Override
  public final void n(android.graphics.Typeface typeface) {
    throw new AbstractMethodError();
  }

  @Override
  public final void o(android.graphics.Typeface typeface, boolean flag) {
    throw new AbstractMethodError();
  }

  @Override
  public final void p(n.g_2 waiter, n.g_2 next) {
    throw new AbstractMethodError();
  }

  @Override
  public final void q(n.g_2 waiter, Thread thread) {
    throw new AbstractMethodError();
  }

  @Override
  public final void s() {
    throw new AbstractMethodError();
  }

  @Override
  public final void t() {
    throw new AbstractMethodError();
  }
}
