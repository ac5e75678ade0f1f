// Stand-in for the ad service's AdView (banner).
package advert;

import android.content.Context;

public final class BannerAdView extends BaseBannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
