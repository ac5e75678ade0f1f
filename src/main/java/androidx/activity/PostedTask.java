package androidx.activity;

import advert.AdLoadRequest;
import advert.BannerAdView;

import com.valrolio.asciicharsketch.MainActivity;

import consent.ConsentError;
import consent.ConsentFormPresenter;
import consent.FormLoadCallbacks;

import popup.y0_2;

/**
 * Posted task; kind selects the job and the type owner must be: 20 loads the banner of a
 * MainActivity, 15 ends a consent form load that has not finished in time.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public PostedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                MainActivity activity = (MainActivity) owner;
                BannerAdView adView = new BannerAdView(activity);
                // Clearing the container first means repeated runs leave exactly one banner in it.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(adView);
                adView.loadAd(new AdLoadRequest(new y0_2(null)));
                // The field must be the same view the container holds; the ad test checks that
                // they are the same.
                activity.adView = adView;
                return;
            case 15:
                // A form that has loaded took its listeners already; otherwise the load fails.
                FormLoadCallbacks callbacks = ((ConsentFormPresenter) owner).listeners.getAndSet(null);
                // getAndSet(null) lets only one side report: either the finished load or this
                // timeout, never both.
                if (callbacks != null) {
                    callbacks.onFailed.a(new ConsentError("Web view timed out.", 4).toFormError());
                }
                return;
            default:
                break;
        }
    }
}
