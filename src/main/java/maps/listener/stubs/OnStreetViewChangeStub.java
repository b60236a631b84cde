/*
 * Unmarshals a StreetViewPanoramaLocation from transaction code 1 and forwards it to the listener
 * of a StreetViewChangeDispatcher, which this object must be for the cast to succeed.
 */
package maps.listener.stubs;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapscallbacks.StreetViewChangeDispatcher;

public abstract class OnStreetViewChangeStub extends RemoteStubBase {

    public OnStreetViewChangeStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // This read must come first and in the caller's write order, because Parcel data is
            // consumed sequentially.
            StreetViewPanoramaLocation location = (StreetViewPanoramaLocation) ParcelUtils.readParcelable(data, StreetViewPanoramaLocation.CREATOR);
            ParcelUtils.checkHeader(data);
            ((StreetViewChangeDispatcher) this).listener.onChange(location);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
