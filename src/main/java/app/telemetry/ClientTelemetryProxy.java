package app.telemetry;

import android.os.IBinder;

import ipc.RemoteProxyBase;

/**
 * Binder proxy for the client telemetry service interface.
 */
public final class ClientTelemetryProxy extends RemoteProxyBase {

    /**
     * Creates a proxy wrapping the given binder.
     *
     * @param binder the binder of the remote telemetry service
     */
    public ClientTelemetryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

}
