/*
 * Binds an IBinder to the IStreetViewPanoramaViewDelegate descriptor, giving a proxy built on
 * RemoteProxyBase.
 */
package maps.listener.stubs;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class StreetViewViewProxy extends RemoteProxyBase {

    public StreetViewViewProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate", 4);
    }
}
