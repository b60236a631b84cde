/*
 * Binds a remote IBinder to the IProjectionDelegate interface descriptor through RemoteProxyBase.
 */
package maps.listener.stubs;

import android.os.IBinder;

import ipc.RemoteProxyBase;

public final class ProjectionProxy extends RemoteProxyBase {

    public ProjectionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4);
    }
}
