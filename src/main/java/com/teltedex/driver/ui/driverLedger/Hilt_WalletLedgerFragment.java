/*
 * Gives the wallet ledger fragment a lazily built component, a wrapped context and inflater, and a
 * view model factory built from the default one. e() creates its holder once under componentLock;
 * each onAttach then ensures the context wrapper and, the first time only, casts the component to
 * WalletLedgerEntryPoint. The Activity overload also requires any earlier wrapper to belong to the
 * same activity.
 */
package com.teltedex.driver.ui.driverLedger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import rb.j1_2;

public abstract class Hilt_WalletLedgerFragment extends Fragment implements ff.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    /**
     * Taken from the base context when the wrapper is built; if true, getContext still returns the
     * wrapper when the base context is null.
     */
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        // The unlocked read of the volatile field avoids the lock after creation; the recheck
        // under the lock keeps creation to one holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    public final void ensureComponent() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextAvailable = j1_2.B(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 manager = this.componentManager;
        // Passes when no wrapper exists yet or g_2.b of it is this same activity; the message
        // about retained fragments goes with a failed check.
        i4_2.o(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            WalletLedgerEntryPoint entryPoint = (WalletLedgerEntryPoint) e();
            // The cast requires the concrete instance to be a WalletLedgerFragment.
            WalletLedgerFragment fragment = (WalletLedgerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            WalletLedgerEntryPoint entryPoint = (WalletLedgerEntryPoint) e();
            WalletLedgerFragment fragment = (WalletLedgerFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the parent's inflater, and the clone uses it as its
        // context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponent();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }
}
