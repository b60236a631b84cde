package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import apicall.ConnectionFailedListener;
import apicall.ConnectionSettings;

import features.TelemetryFeatures;

import serviceclient.BaseServiceClient;
import serviceclient.ClientCallbacks;
import serviceclient.TelemetryOptions;

/**
 * Service client for the client telemetry service.
 */
public final class TelemetryServiceClient extends BaseServiceClient {

    public final TelemetryOptions apiOptions;

    /**
     * Constructs a {@code TelemetryServiceClient}.
     *
     * @param context the context
     * @param looper the looper for callbacks
     * @param connectionCallbacks passed on to the base client
     * @param apiOptions the telemetry options
     * @param connectionFailedListener passed on to the base client
     * @param clientSettings passed on to the base client
     */
    public TelemetryServiceClient(Context context,
                                  Looper looper,
                                  ClientCallbacks connectionCallbacks,
                                  TelemetryOptions apiOptions,
                                  ConnectionFailedListener connectionFailedListener,
                                  ConnectionSettings clientSettings) {
        super(context, looper, 270, connectionCallbacks, connectionFailedListener, clientSettings);
        this.apiOptions = apiOptions;
    }


    /**
     * Returns the minimum APK version required for the telemetry service.
     *
     * @return the minimum required version code (fixed value)
     */
    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }


    /**
     * Returns the service interface for the given binder: the local interface if it is
     * already a proxy, otherwise a new proxy.
     *
     * @param binder the binder reference to the remote service
     * @return the service interface, or null for a null binder
     */
    @Override
    public final android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        ClientTelemetryProxy client;

        if (binder == null) {
            client = null;
        } else {
            android.os.IInterface inf = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            client = inf instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) inf : new ClientTelemetryProxy(binder);
        }

        return client;
    }

    /**
     * Returns the features of the telemetry service.
     *
     * @return array of {@link Feature} objects
     */

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.allFeatures;
    }

    /**
     * Returns the extra arguments for the service request.
     *
     * @return a {@link Bundle} holding the configured API name, if any
     */
    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions apiOptions = this.apiOptions;
        Bundle bundle = new Bundle();
        String api = apiOptions.api;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

}
