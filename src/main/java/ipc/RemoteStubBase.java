package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving end of a Play services binder interface: checks the interface token of each call
 * and hands the call's code, data and reply to onTransact(code, data, reply).
 */
public abstract class RemoteStubBase extends Binder implements IInterface {

    public final String descriptor;
    public final int kind;

    public RemoteStubBase(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }
}
