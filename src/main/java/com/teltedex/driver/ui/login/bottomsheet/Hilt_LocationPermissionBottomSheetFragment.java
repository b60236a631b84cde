/*
 * Abstract base for a BottomSheetDialogFragment that creates a single g_2 on demand, with
 * double-checked locking, to serve e(). It substitutes l_2 wrappers for the fragment's context and
 * inflater, and hands l0_2.t the default view-model factory. Each attach first makes sure the
 * wrapper exists and then casts e() to LocationPermissionBottomSheetEntryPoint one time only. This
 * only works when the concrete object is a LocationPermissionBottomSheetFragment.
 */
package com.teltedex.driver.ui.login.bottomsheet;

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

import injection.LocationPermissionBottomSheetEntryPoint;

import rb.j1_2;

public abstract class Hilt_LocationPermissionBottomSheetFragment extends BottomSheetDialogFragment implements b_2 {

    public l_2 componentContext;
    /**
     * Taken from j1_2.B on the base context when the wrapper is created. While it is true,
     * getContext() keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile makes the lock-free read in e() safe once another thread has published the
     * instance.
     */
    public volatile g_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LocationPermissionBottomSheetFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            // The second null test inside the lock ensures that only the first of several
            // concurrent callers constructs the g_2.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 wrapper = this.componentContext;
        // Reattaching to an activity other than the one whose context the existing wrapper was
        // built on fails this check. A first attach, with no wrapper yet, always passes.
        i4_2.o(wrapper == null || g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // This guard is shared by both onAttach overloads, so injection work happens on the first
        // attach only.
        if (!this.injected) {
            this.injected = true;
            // A mismatched e() result fails here with ClassCastException, and a null one fails on
            // getClass().
            LocationPermissionBottomSheetEntryPoint entryPoint = (LocationPermissionBottomSheetEntryPoint) e();
            LocationPermissionBottomSheetFragment fragment = (LocationPermissionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries an l_2 made from the original inflater and this fragment, so
        // inflated views see that context.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Once set, the wrapper is never rebuilt, even if the base context later differs.
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.disableGetContextFix = j1_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the wrapper exists the flag is false, so a detached fragment with no base context
        // gets null rather than a new wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare the new context against the
        // existing wrapper.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            LocationPermissionBottomSheetEntryPoint entryPoint = (LocationPermissionBottomSheetEntryPoint) e();
            LocationPermissionBottomSheetFragment fragment = (LocationPermissionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }
}
