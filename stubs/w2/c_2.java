// Stand-in for the ad service's parcel helper: writes a binder argument.
package w2;

import android.os.IBinder;
import android.os.Parcel;

public final class c_2 {
    public static void e(Parcel p, IBinder binder) {
        p.writeStrongBinder(binder);
    }
}
