package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The calling end of a Play services binder interface: the remote binder and its interface token.
 */
public abstract class RemoteProxyBase implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public RemoteProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
