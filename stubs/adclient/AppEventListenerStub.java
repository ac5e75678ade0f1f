// Stand-in for the ad service's IAppEventListener.Stub: a local listener that is its own binder.
package adclient;

import android.os.Binder;
import android.os.IBinder;

public abstract class AppEventListenerStub extends Binder implements AppEventListener {
    /** Read by callers to load this class first; carries nothing. */
    public static int marker;

    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
