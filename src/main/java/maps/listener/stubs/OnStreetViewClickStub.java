/*
 * Delivers a Street View click by reading a StreetViewPanoramaOrientation from code-1 transactions
 * and calling onClick on the StreetViewClickDispatcher listener that this stub must be.
 */
package maps.listener.stubs;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapscallbacks.StreetViewClickDispatcher;

public abstract class OnStreetViewClickStub extends RemoteStubBase {

    public OnStreetViewClickStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) ParcelUtils.readParcelable(data, StreetViewPanoramaOrientation.CREATOR);
            ParcelUtils.checkHeader(data);
            ((StreetViewClickDispatcher) this).listener.onClick(orientation);
            // This writes the no-exception marker, so the remote caller sees the call as completed
            // normally.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
