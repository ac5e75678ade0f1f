// Stand-in for a shrunk AndroidX creator: kind 6 makes appbar.AppBarSavedState from a parcel.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import appbar.AppBarSavedState;

/**
 * Builds AppBarSavedState for kind 6; any other kind throws IllegalStateException.
 */
@SuppressWarnings("rawtypes")
public final class k3_2 implements Parcelable.ClassLoaderCreator {
    public final int a;

    public k3_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (a == 6) {
            return new AppBarSavedState(parcel, loader);
        }
        throw new IllegalStateException("No parcelable of kind " + a);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppBarSavedState[size];
    }
}
