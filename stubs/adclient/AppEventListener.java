// Stand-in for the ad service's IAppEventListener: an app event listener reachable through a binder.
package adclient;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";
}
