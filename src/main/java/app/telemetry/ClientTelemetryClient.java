/*
 * Client for the "ClientTelemetry.API" API. Every instance passes the shared static API descriptor
 * and the default TelemetryOptions to the f_2 superclass. sendTelemetry wraps the given
 * TelemetryData in an ActionRunner, sets the builder's features to the telemetry feature, turns
 * off autoResolve, and hands the built call to f with 2, returning the resulting TaskImpl.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.TelemetryData;

import apicall.TaskCallBuilder;

import app.signup.SignUpHelper;

import features.TelemetryFeatures;

import runners.ActionRunner;

import serviceclient.TelemetryOptions;

import tasks.TaskImpl;

public final class ClientTelemetryClient extends f_2 {

    public static final databinding.FragmentEnterManualBinding telemetryApi =
            new databinding.FragmentEnterManualBinding("ClientTelemetry.API", new builders.ClientBuilder(5), new SignUpHelper());

    public ClientTelemetryClient(Context context) {
        super(context, telemetryApi, TelemetryOptions.defaultOptions, e_2.c);
    }

    public final TaskImpl sendTelemetry(TelemetryData telemetryData) {
        TaskCallBuilder builder = new TaskCallBuilder();
        builder.features = new Feature[]{TelemetryFeatures.telemetryFeature};
        builder.autoResolve = false;
        // The same TelemetryData object is handed to the runner together with the value 26; it is
        // not copied here.
        builder.call = new ActionRunner(telemetryData, 26);
        return f(2, builder.build());
    }
}
