/*
 * Saved instance state for an app bar: three flags, a scroll offset and a scroll fraction, stored
 * after the parent state.
 */
package appbar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.k3_2;

import savedstate.SavedStateBase;

public final class AppBarSavedState extends SavedStateBase {
    public static final Parcelable.Creator<AppBarSavedState> CREATOR = new k3_2(6);
    public boolean collapsible;
    public boolean expanded;
    public boolean hasFlag;
    public int scrollOffset;
    public float scrollFraction;

    public AppBarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in exactly the order writeToParcel writes them: expanded, collapsible,
        // offset, fraction, flag. Reordering either side shifts every later value.
        this.expanded = parcel.readByte() != 0;
        this.collapsible = parcel.readByte() != 0;
        this.scrollOffset = parcel.readInt();
        this.scrollFraction = parcel.readFloat();
        this.hasFlag = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        // Booleans are stored as single bytes, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        parcel.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.collapsible ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.scrollOffset);
        parcel.writeFloat(this.scrollFraction);
        parcel.writeByte(this.hasFlag ? (byte) 1 : (byte) 0);
    }
}
