// Stand-in for a shrunk creator of the ad service's parcels: kind 13 makes ads2.BinderParcel, 14 ads2.AppEventListenerParcel, from what ParcelWriter wrote.
package androidx.activity.result;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads2.AppEventListenerParcel;
import ads2.BinderParcel;

@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        boolean value = false;
        IBinder second = null;
        IBinder third = null;
        // Fields come as id, length, value; unknown ids are skipped by their length.
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt();
            next += parcel.dataPosition();
            if (id == 1) {
                value = parcel.readInt() != 0;
            } else if (id == 2) {
                second = parcel.readStrongBinder();
            } else if (id == 3) {
                third = parcel.readStrongBinder();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return a == 13 ? new BinderParcel(value, second) : new AppEventListenerParcel(value, second, third);
    }

    @Override
    public Object[] newArray(int size) {
        return a == 13 ? new BinderParcel[size] : new AppEventListenerParcel[size];
    }
}
