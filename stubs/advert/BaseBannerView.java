// Stand-in for the ad service's BaseAdView: a view whose client holds the loaded ad's manager.
package advert;

import adremote.AdViewClient;
import adremote.RemoteAdManager;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public final AdViewClient client = new AdViewClient();

    public BaseBannerView(Context context) {
        super(context);
    }

    // No network: every request is answered with a blank ad.
    public void loadAd(AdLoadRequest request) {
        client.remoteManager = new RemoteAdManager();
    }
}
