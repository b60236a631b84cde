/*
 * Decodes a StreetViewPanoramaOrientation sent with transaction code 1 and forwards it to
 * onLongClick on the listener of the StreetViewLongClickDispatcher this instance must be.
 */
package maps.listener.stubs;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapscallbacks.StreetViewLongClickDispatcher;

public abstract class OnStreetViewLongClickStub extends RemoteStubBase {

    public OnStreetViewLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) ParcelUtils.readParcelable(data, StreetViewPanoramaOrientation.CREATOR);
            ParcelUtils.checkHeader(data);
            ((StreetViewLongClickDispatcher) this).listener.onLongClick(orientation);
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 returns false and leaves the reply parcel unwritten.
        return false;
    }
}
