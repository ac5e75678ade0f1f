/*
 * Runnable that starts an app-open ad load for the given context, request and callback, with the
 * ad unit id and an orientation value of 1 fixed in the constructor. An IllegalStateException from
 * the load is reported under "AppOpenAd.load" instead of escaping run.
 */
package ads;

import adsupport.AppOpenLoadTask;
import adsupport.ErrorReporter;

import advert.AdLoadRequest;

import android.content.Context;

import app.ui.AppOpenLoadCallback;

public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdLoadRequest request;
    public final int orientation;
    public final AppOpenLoadCallback callback;
    public AppOpenAdLoader(Context context, AdLoadRequest adRequest, AppOpenLoadCallback callback) {
        this.context = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.request = adRequest;
        this.orientation = 1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new AppOpenLoadTask(context, adUnitId, request.internalRequest, orientation, callback).load();
        }catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("AppOpenAd.load", e);
        }
    }
}
