// Stand-in for the ad service's AdRequest: the request built by a y0_2 builder.
package advert;

import popup.y0_2;

public final class AdLoadRequest {
    public final y0_2 internalRequest;

    public AdLoadRequest(y0_2 builder) {
        this.internalRequest = builder;
    }
}
