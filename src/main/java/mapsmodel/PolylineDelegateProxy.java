package mapsmodel;

import android.os.IBinder;

import ipc.RemoteProxyBase;

/**
 * A polyline that lives in another process.
 */
public final class PolylineDelegateProxy extends RemoteProxyBase implements PolylineDelegate {

    public PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4);
    }
}
