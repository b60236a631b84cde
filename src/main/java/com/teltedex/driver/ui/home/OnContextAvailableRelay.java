/*
 * Listener that calls inject on the stored InjectableActivity whenever a context becomes
 * available; it does nothing else, and each callback injects again.
 */
package com.teltedex.driver.ui.home;

import android.content.Context;

import com.teltedex.driver.ui.driverlead.InjectableActivity;

public final class OnContextAvailableRelay implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity driverLeadFragment;

    public OnContextAvailableRelay(InjectableActivity driverLeadFragment) {
        this.driverLeadFragment = driverLeadFragment;
    }

    @Override
    public final void onContextAvailable(Context context) {
        driverLeadFragment.inject();
    }
}
