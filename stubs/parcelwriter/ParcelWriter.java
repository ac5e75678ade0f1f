// Stand-in for the ad service's SafeParcelWriter: an object is a header, a byte length and fields (id, byte length, value); null binders are left out.
package parcelwriter;

import android.os.IBinder;
import android.os.Parcel;

public abstract class ParcelWriter {
    /** Writes the header and a length slot; returns where the body starts. */
    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length slot before start with the bytes written since. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id);
        int start = beginField(parcel);
        parcel.writeInt(value ? 1 : 0);
        finishObject(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        parcel.writeInt(id);
        int start = beginField(parcel);
        parcel.writeStrongBinder(binder);
        finishObject(parcel, start);
    }

    private static int beginField(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
