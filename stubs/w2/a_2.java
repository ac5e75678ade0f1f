// Stand-in for the ad service's app-open ad binder: a call's arguments travel in a Parcel.
package w2;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

public final class a_2 {
    public Parcel W() {
        return Parcel.obtain();
    }

    // Call 4 shows the ad over the wrapped activity; a blank ad is shown and closed at once.
    public void Y(Parcel p, int code) throws RemoteException {
        try {
            if (code != 4) {
                throw new RemoteException("Unknown ad call " + code);
            }
            p.setDataPosition(0);
            Object activity = ((u2.b_2) p.readStrongBinder()).a;
            t2.a_2 callback = ((f_2.Callbacks) p.readStrongBinder()).a;
            if (!(activity instanceof Activity)) {
                callback.K(new a2.a_2(1, "No activity to show the ad over."));
                return;
            }
            callback.L();
            callback.J();
        } finally {
            p.recycle();
        }
    }
}
