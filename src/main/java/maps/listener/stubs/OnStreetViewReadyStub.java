/*
 * Handles the Binder callback that delivers a panorama delegate. Code 1 reads a binder and
 * resolves it to an existing StreetViewPanoramaProxy or a new one. It then wraps the result in a
 * StreetViewPanoramaResult and resumes the continuation held by the StreetViewReadyHolder that
 * this stub must be.
 */
package maps.listener.stubs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.maps.android.compose.streetview.e_2;


import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapscallbacks.StreetViewPanoramaResult;
import mapscallbacks.StreetViewReadyHolder;

public abstract class OnStreetViewReadyStub extends RemoteStubBase {

    public OnStreetViewReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) return false;

        IBinder binder = data.readStrongBinder();

        StreetViewPanoramaProxy delegate;
        if (binder == null) {
            // A null binder gives a null delegate, which is still wrapped and delivered.
            delegate = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            delegate = (iface instanceof StreetViewPanoramaProxy)
                    ? (StreetViewPanoramaProxy) iface
                    : new StreetViewPanoramaProxy(binder);
        }

        ParcelUtils.checkHeader(data);

        StreetViewReadyHolder holder = (StreetViewReadyHolder) this;
        e_2 continuation = holder.continuation;

        switch (holder.mode) {
            // The default label shares the case 0 body, so every mode value resumes the
            // continuation with the result.
            default:
            case 0:
                StreetViewPanoramaResult result = new StreetViewPanoramaResult(delegate);
                continuation.a.resumeWith(result);
                break;
        }

        reply.writeNoException();
        return true;
    }
}
