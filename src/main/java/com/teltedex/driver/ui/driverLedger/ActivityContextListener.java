/*
 * Bridges context availability to injection: when the activity's context becomes available, it
 * calls injectActivity on the HiltActivityBase given at construction.
 */
package com.teltedex.driver.ui.driverLedger;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
