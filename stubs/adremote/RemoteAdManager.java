// Stand-in for the ad service's remote ad manager: the loaded banner's state.
package adremote;

import android.os.RemoteException;

public final class RemoteAdManager {
    public String state = "loaded";

    public void resume() throws RemoteException {
        set("resumed");
    }

    public void pause() throws RemoteException {
        set("paused");
    }

    public void destroy() throws RemoteException {
        set("destroyed");
    }

    private void set(String next) throws RemoteException {
        if (state.equals("destroyed")) {
            throw new RemoteException("The ad was destroyed.");
        }
        state = next;
    }
}
