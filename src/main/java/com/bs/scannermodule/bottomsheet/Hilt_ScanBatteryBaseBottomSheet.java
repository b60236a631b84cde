/*
 * Bottom-sheet base that lazily builds a context wrapper and a component, then runs a one-time
 * entry-point step on attach. ensureComponentManager creates componentManager once from the host
 * context, and getContext and both onAttach overloads go through it. e() builds
 * generatedComponentManager under a lock and returns its result, which onAttach casts to
 * BottomSheetEntryPoint.
 */
package com.bs.scannermodule.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import ff.b_2;

import rb.j1_2;

public abstract class Hilt_ScanBatteryBaseBottomSheet extends BottomSheetDialogFragment implements b_2 {

    public l_2 componentManager;

    public boolean disableContextWrapping;

    /**
     * Read outside the lock in e(); volatile makes a manager that was set under the lock visible,
     * fully built, to other threads.
     */
    public volatile g_2 generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object e() {
        // The outer test skips locking once the manager is set; the inner test stops two threads
        // that both saw null from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be re-attached to a different activity
        i4_2.o(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads reach this block, and the flag limits the casts to
        // BottomSheetEntryPoint and ScanBatteryBaseBottomSheet to one run per instance.
        if (!injected) {
            injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) e();
            ScanBatteryBaseBottomSheet sheet = (ScanBatteryBaseBottomSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext() is read here because the overridden getContext() calls this
            // method and would recurse before componentManager is set.
            Context context = super.getContext();
            componentManager = new l_2(context, this);
            disableContextWrapping = j1_2.B(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) e();
            ScanBatteryBaseBottomSheet sheet = (ScanBatteryBaseBottomSheet) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When detached and wrapping is not disabled, this returns null; otherwise the wrapper is
        // built if needed and returned in place of the host context.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }
}
