/*
 * Proxy over an IBinder for IStreetViewPanoramaDelegate. OnStreetViewReadyStub creates one when
 * the delivered binder is not local.
 */
package maps.listener.stubs;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class StreetViewPanoramaProxy extends RemoteProxyBase {

    public StreetViewPanoramaProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 4);
    }
}
