/*
 * Packs a boolean flag, an optional app-event listener and a second binder so they can be written
 * to a parcel. The constructor turns the raw listener binder into a typed listener. writeToParcel
 * turns the listener back into a binder and writes the three values as numbered fields 1 to 3
 * inside one object block.
 */
package ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;
import parcelable.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class AppEventListenerParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new androidx.activity.result.a_2(14);

    public final boolean value;

    public final AppEventListener listener;

    public final IBinder binder;

    public AppEventListenerParcel(boolean value, IBinder listenerBinder, IBinder binder) {
        AppEventListener appEventListener;
        this.value = value;
        // A null listener binder leaves the listener null, and writeToParcel then leaves field 2
        // out.
        if (listenerBinder != null) {
            int marker = AppEventListenerStub.marker;
            // When the binder lives in this process, queryLocalInterface with this descriptor
            // returns the local object, which is used directly. Any other binder is wrapped in a
            // proxy.
            IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (localInterface instanceof AppEventListener) {
                appEventListener = (AppEventListener) localInterface;
            } else {
                appEventListener = new AppEventListenerProxy(listenerBinder);
            }
        } else {
            appEventListener = null;
        }
        this.listener = appEventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to finishObject, which closes the block
        // around the fields written in between.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.value);
        AppEventListener listener = this.listener;
        // asBinder hands back the underlying binder, so the parcel carries the binder itself
        // rather than the typed wrapper.
        ParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }
}
