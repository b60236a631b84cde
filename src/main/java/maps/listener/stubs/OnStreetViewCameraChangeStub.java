/*
 * Reads a StreetViewPanoramaCamera from a code-1 Binder transaction and passes it to the listener
 * of the StreetViewCameraDispatcher that this stub must also be. Other codes return false.
 */
package maps.listener.stubs;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapscallbacks.StreetViewCameraDispatcher;

public abstract class OnStreetViewCameraChangeStub extends RemoteStubBase {

    public OnStreetViewCameraChangeStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Parcel reads are positional, so this read must match the caller's write order and
            // come before checkHeader.
            StreetViewPanoramaCamera camera = (StreetViewPanoramaCamera) ParcelUtils.readParcelable(data, StreetViewPanoramaCamera.CREATOR);
            ParcelUtils.checkHeader(data);
            ((StreetViewCameraDispatcher) this).listener.onCameraChange(camera);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
