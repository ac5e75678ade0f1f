// Stand-in for AndroidX AbsSavedState: a Parcelable whose parent's state comes first in the parcel.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    /**
     * A null parent state stays null here; AndroidX AbsSavedState stores EMPTY_STATE instead.
     */
    public SavedStateBase(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader != null ? loader : getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
