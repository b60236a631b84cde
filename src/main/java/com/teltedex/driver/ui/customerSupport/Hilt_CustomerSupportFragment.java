/*
 * Supplies the customer support fragment's component, context, layout inflater and view model
 * factory, building each helper lazily. e() creates the component holder at most once under
 * componentLock, and both onAttach overloads use it to fetch CustomerSupportEntryPoint a single
 * time, guarded by injected. getContext and onGetLayoutInflater hand out l_2 wrappers built around
 * the base context and inflater rather than the plain ones, so code reading them gets those
 * wrappers.
 */
package com.teltedex.driver.ui.customerSupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import dagger.hilt.android.internal.managers.l_2;

import rb.j1_2;

public abstract class Hilt_CustomerSupportFragment
        extends Fragment
        implements ff.b_2 {

    /**
     * Created by ensureComponent from the base context on first need and then reused; getContext
     * returns it.
     */
    public l_2 componentManager;

    /**
     * Set only in ensureComponent from the base context; when true, getContext still returns the
     * wrapper after the base context turns null.
     */
    public boolean contextAvailable;

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    // -------------------- Generated Component --------------------

    @Override
    public final Object e() {
        // Double-checked locking: the volatile read avoids the lock once the holder exists, and
        // the recheck inside stops two racing threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    // -------------------- Context Handling --------------------

    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            contextAvailable = j1_2.B(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        l_2 manager = componentManager;
        // On a later attach the existing wrapper must belong to this same activity; the first
        // attach, with no wrapper yet, always passes the check.
        i4_2.o(
                manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        ensureComponent();
        // injected limits the entry point lookup to one per instance, whichever onAttach overload
        // runs first.
        if (!injected) {
            injected = true;
            CustomerSupportEntryPoint entryPoint = (CustomerSupportEntryPoint) e();
            CustomerSupportFragment fragment = (CustomerSupportFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            CustomerSupportEntryPoint entryPoint = (CustomerSupportEntryPoint) e();
            CustomerSupportFragment fragment = (CustomerSupportFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                new l_2(baseInflater, this)
        );
    }

    // -------------------- Context Retrieval --------------------

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    // -------------------- ViewModel Handling --------------------

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l0_2.t(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
