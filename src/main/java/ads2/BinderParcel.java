/*
 * Holds a boolean flag and a binder and writes them to a parcel as numbered fields 1 and 2 of one
 * object block, so any reader has to use the same field numbers.
 */
package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class BinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BinderParcel> CREATOR = new androidx.activity.result.a_2(13);

    public final boolean value;

    public final IBinder binder;

    public BinderParcel(boolean value, IBinder binder) {
        this.value = value;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject must reach finishObject unchanged for the block to
        // be closed correctly.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.value);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }
}
