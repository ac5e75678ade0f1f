// Stand-in for the ad service's ad view client: holds the manager of the loaded ad, null before.
package adremote;

public final class AdViewClient {
    public RemoteAdManager remoteManager;
}
