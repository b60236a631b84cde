/*
 * Wraps an IBinder as a proxy for the IStreetViewPanoramaFragmentDelegate descriptor, using
 * RemoteProxyBase's constructor.
 */
package maps.listener.stubs;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class StreetViewFragmentProxy extends RemoteProxyBase {

    public StreetViewFragmentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate", 4);
    }
}
