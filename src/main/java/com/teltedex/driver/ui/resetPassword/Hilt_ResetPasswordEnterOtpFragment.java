/*
 * Abstract Fragment base for the OTP-entry screen. It lazily creates a g_2 to answer e(), replaces
 * its context and inflater with l_2 wrappers, and routes the default view-model factory through
 * l0_2.t. On the first attach through either overload, it builds the wrapper and then casts e() to
 * ResetPasswordEnterOtpEntryPoint. The concrete class must be ResetPasswordEnterOtpFragment, or
 * the cast of this throws.
 */
package com.teltedex.driver.ui.resetPassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import ff.b_2;

import rb.j1_2;

public abstract class Hilt_ResetPasswordEnterOtpFragment extends Fragment implements b_2 {

    public dagger.hilt.android.internal.managers.l_2 componentContext;
    public boolean baseContextReady;
    /**
     * volatile pairs with the double-checked lock in e(), so the unlocked read never sees a
     * half-built object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ResetPasswordEnterOtpFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            // Only the first thread to enter with the field still null constructs the g_2, and
            // later callers reuse it.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 wrapper = this.componentContext;
        // The assertion is skipped in effect on the first attach, because the wrapper is null.
        // After that, it requires g_2.b of the wrapper to be the same activity.
        i4_2.o(wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Set before the lookup, so a second attach through the other overload does not repeat it.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException when e() does not return a
            // ResetPasswordEnterOtpEntryPoint, and NullPointerException at getClass() when it
            // returns null.
            ResetPasswordEnterOtpEntryPoint entryPoint = (ResetPasswordEnterOtpEntryPoint) e();
            ResetPasswordEnterOtpFragment fragment = (ResetPasswordEnterOtpFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated after this call receive the l_2 built around the original inflater and
        // this fragment, not the plain base context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        // Creates the wrapper and reads the flag once, together, so the two stay consistent for
        // the fragment's lifetime.
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.baseContextReady = j1_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless j1_2.B was true when the wrapper was
        // built. In that case the stored wrapper is returned.
        if (super.getContext() == null && !this.baseContextReady) {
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
        // This overload performs no same-context check before injecting.
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ResetPasswordEnterOtpEntryPoint entryPoint = (ResetPasswordEnterOtpEntryPoint) e();
            ResetPasswordEnterOtpFragment fragment = (ResetPasswordEnterOtpFragment) this;
            entryPoint.getClass();
        }
    }
}
