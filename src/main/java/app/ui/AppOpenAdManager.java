package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import popup.y0_2;

import java.util.Date;

import adsupport.AdLogger;
import w2.z2_2;

import z2.a0_2;

/**
 * Loads and shows an app open ad.
 */
public final class AppOpenAdManager {

	public w2.f_2 ad = null;
	public boolean isLoading = false;
	public boolean isShowingAd = false;
	public long loadTime = 0;

	/**
	 * Check if ad exists and can be shown.
	 */
	public boolean isAdAvailable() {
		// A loaded ad is used for at most four hours.
		long numMilliSecondsPerHour = 3600000L;
		// Example: an ad loaded 3 h 59 min ago is still usable; at 4 h (14,400,000 ms) it counts
		// as expired and loadAd may replace it.
		return ad != null
				&& (new Date().getTime() - this.loadTime < (4 * numMilliSecondsPerHour));
	}

	/**
	 * Load an ad.
	 *
	 * @param context the application context.
	 */
	public void loadAd(Context context) {
		// Do not load ad if there is an unused ad or one is already loading.
		if (isLoading || isAdAvailable()) {
			return;
		}
		// Set before the request starts so repeated calls during loading return at the guard
		// above.
		isLoading = true;
		y0_2 adRequestBuilder = new y0_2(null);

		AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);

		advert.AdLoadRequest adRequest = new advert.AdLoadRequest(adRequestBuilder);

		// Checked after isLoading is set, so a null context leaves isLoading true and blocks later
		// loads until a callback clears it.
		if (context == null) {
			throw new NullPointerException("Context cannot be null.");
		}
		a0_2.i();
		w2.o.a(context);
		// When both flags are on, the request runs on the executor and the direct load below is
		// skipped.
		if (((Boolean) w2.t_2.d.c()).booleanValue()) {
			w2.k_2 flagSource = w2.o.g;
			if (((Boolean) g2.m_2.d.c.a(flagSource)).booleanValue()) {
				z2_2.b.execute(new ads.AppOpenAdLoader(context, adRequest, loadCallback));
				return;
			}
		}
		new adsupport.AppOpenLoadTask(context, "YOUR_AD_UNIT_ID", adRequest.internalRequest, 1, loadCallback).load();
	}

	/**
	 * Shows the ad if one isn't already showing.
	 *
	 * @param activity the activity that shows the app open ad.
	 * @param listener the listener to be notified when the ad is closed.
	 */
	public void showAd(Activity activity, AdDismissListener listener) {
		// If the app open ad is already showing, do not show the ad again.
		if (isShowingAd) {
			Log.d("AppOpenAdManager", "The app open ad is already showing.");
			return;
		}

		// If the app open ad is not available yet, invoke the callback then load the ad.
		if (!isAdAvailable()) {
			Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
			// The listener is told the ad closed even though none was shown, so callers always get
			// exactly one onAdClosed per showAd that passes the first check.
			listener.onAdClosed(); // Notify that the ad is not available
			loadAd(activity);       // Preload the next ad
			return;
		}

		Log.d("AppOpenAdManager", "Will show ad.");

		// Installed before showing so that dismiss or failure reaches AppOpenShowCallback.
		ad.b.a = new AppOpenShowCallback(activity, this, listener);

		// Set before the show call so a second showAd during display returns early.
		isShowingAd = true;
		try {
			w2.a_2 iObject = ad.a;
			Parcel p = iObject.W();
			w2.c_2.e(p, new u2.b_2(activity));
			w2.c_2.e(p, ad.b);
			iObject.Y(p, 4);
		} catch (RemoteException e) {
			AdLogger.logError(e);
			// Not shown: free later showAd calls and let the caller go on.
			isShowingAd = false;
			listener.onAdClosed();
		}
	}
}
