/*
 * Receives polyline-click calls over Binder, resolves the passed binder to a PolylineDelegate and
 * hands a PolylineClickEvent wrapping it to the dispatcher's listener. Only code 1 is handled, and
 * any instance must also be a PolylineClickDispatcher, because onTransact casts this to one.
 */
package maps.listener.stubs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.RemoteStubBase;
import mapsmodel.ParcelUtils;
import mapsmodel.PolylineDelegate;
import mapsmodel.PolylineDelegateProxy;
import mapscallbacks.PolylineClickDispatcher;
import mapsevents.PolylineClickEvent;

public abstract class OnPolylineClickStub extends RemoteStubBase {

    public OnPolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            PolylineDelegate delegate;

            // Use the local delegate when in-process, otherwise wrap the binder in a proxy
            if (binder == null) {
                // A null binder gives a null delegate, so the event is still built and delivered
                // with null.
                delegate = null;
            } else {
                // When the binder is from another process this returns null, which fails
                // instanceof and so takes the proxy branch.
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                if (iface instanceof PolylineDelegate) {
                    delegate = (PolylineDelegate) iface;
                } else {
                    delegate = new PolylineDelegateProxy(binder);
                }
            }

            ParcelUtils.checkHeader(data);

            PolylineClickDispatcher dispatcher = (PolylineClickDispatcher) this;
            PolylineClickEvent event = new PolylineClickEvent(delegate);
            dispatcher.listener.onPolylineClick(event);

            // This marks the reply as successful for the caller's readException check.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
