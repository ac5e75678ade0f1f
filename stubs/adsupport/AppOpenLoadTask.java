// Stand-in for the ad service's app-open ad load: no network, each request gets a blank ad.
package adsupport;

import android.content.Context;

import popup.y0_2;

public final class AppOpenLoadTask {
    public final d.b_2 callback;

    public AppOpenLoadTask(Context context, String adUnitId, y0_2 request, int orientation, d.b_2 callback) {
        this.callback = callback;
    }

    public void load() {
        callback.l(new w2.f_2());
    }
}
