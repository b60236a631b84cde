/*
 * Lifecycle observer that sets LocationService.updateIntervalMs from each event. ON_STOP uses
 * LocationConfig.backgroundIntervalMs, and any other event uses foregroundIntervalMs. A value of
 * zero or less falls back to a fixed default.
 */
package com.teltedex.driver.androidService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.teltedex.driver.utils.LocationConfig;

public final class LocationIntervalObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Reading this static makes sure LocationService's statics are initialized.
        int initTrigger = LocationService.initTrigger;
        long j;
        switch (event) {
            case ON_STOP:
                j = LocationConfig.backgroundIntervalMs;
                // A backgroundIntervalMs of 0 or -5 gives 300000 ms, which is five minutes. A
                // value of 120000 is kept as it is.
                if (j <= 0) {
                    j = 300000;
                }
                LocationService.updateIntervalMs = j;
                return;
            default:
                j = LocationConfig.foregroundIntervalMs;
                // A foregroundIntervalMs of 0 gives 60000 ms, which is one minute.
                if (j <= 0) {
                    j = 60000;
                }
                LocationService.updateIntervalMs = j;
                return;
        }
    }
}
