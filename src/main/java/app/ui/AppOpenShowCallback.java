package app.ui;

import android.app.Activity;
import android.util.Log;

/**
 * Show callback for one app open ad; whether the ad is dismissed or fails to show, it clears the
 * ad, notifies the listener and preloads another.
 */
public final class AppOpenShowCallback extends t2.a_2 {

  public final AppOpenAdManager adManager;
  public final AdDismissListener dismissListener;
  public final Activity activity;

  public AppOpenShowCallback(Activity activity, AppOpenAdManager adManager, AdDismissListener dismissListener) {
    super(0);
    this.adManager = adManager;
    this.dismissListener = dismissListener;
    this.activity = activity; // Store the reference
  }

  @Override
  public final void J() {
    // Set the reference to null so isAdAvailable() returns false.
    adManager.ad = null;
    // Must be reset, or showAd keeps refusing every later ad.
    adManager.isShowingAd = false;

    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

    // Notify the listener when the ad has been closed
    dismissListener.onAdClosed();

    // Preload the next ad after the current one has been dismissed
    adManager.loadAd(activity);  // Use the adManager's loadAd method with the Activity
  }

  @Override
  public final void K(a2.a_2 adError) {
    // A failed ad is dropped too, so isAdAvailable is false and loadAd is willing to fetch a new
    // one.
    adManager.ad = null;
    adManager.isShowingAd = false;

    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
        + adError.b);

    // Notify the listener in case of failure
    dismissListener.onAdClosed();

    // Preload the next ad in case the current one failed to show
    adManager.loadAd(activity);  // Use the adManager's loadAd method with the Activity
  }

  @Override
  public final void L() {
    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }
}
