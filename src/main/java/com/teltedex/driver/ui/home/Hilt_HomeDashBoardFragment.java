/*
 * Fragment base that sets up a Hilt component for HomeDashBoardFragment. The component manager is
 * built lazily and only once under a lock. A context wrapper is created on first attach and
 * returned from getContext, and injection runs only on the first onAttach. Layout inflaters are
 * cloned onto a wrapper, and the default view-model factory is wrapped by a helper that receives
 * the fragment and the superclass factory.
 */
package com.teltedex.driver.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;

import rb.j1_2;

public abstract class Hilt_HomeDashBoardFragment extends androidx.fragment.app.Fragment implements ff.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;

    public boolean disableGetContext;

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field is tested again inside the lock, so
        // concurrent callers create only one manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    public final void initComponentManager() {
        // Created once from the fragment's real context at the time of the first call; later calls
        // keep the same wrapper.
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            disableGetContext = j1_2.B(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 contextWrapper = componentManager;
        // The check runs before the wrapper is reused, so a second attach must come from the same
        // activity the existing wrapper was built for.
        i4_2.o(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag makes the entry-point lookup happen once, even if both onAttach
        // overloads run.
        if (!injected) {
            injected = true;
            // Injection has no members; the casts only check the component and fragment types.
            HomeDashboardEntryPoint injector = (HomeDashboardEntryPoint) e();
            HomeDashBoardFragment fragment = (HomeDashBoardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and disableGetContext false this returns null, so callers must
        // handle a detached fragment; otherwise the wrapper is returned instead of the raw
        // context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            HomeDashboardEntryPoint injector = (HomeDashboardEntryPoint) e();
            HomeDashBoardFragment fragment = (HomeDashBoardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.measurement.l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }
}
