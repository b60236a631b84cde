/*
 * Base fragment that ties AccountFragment to the app's dependency graph. e() lazily builds one g_2
 * under a lock and returns its component. getContext and onGetLayoutInflater hand out l_2 objects
 * built from the real context or inflater together with this fragment. Both onAttach overloads
 * create that context object first and then run the one-time injection. For this fragment,
 * injection only casts the component to AccountFragmentEntryPoint. The Activity overload also
 * checks that an l_2 left over from an earlier attach belongs to the same activity.
 */
package com.teltedex.driver.ui.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import rb.j1_2;

public abstract class Hilt_AccountFragment extends androidx.fragment.app.Fragment implements ff.b_2 {
    public l_2 componentContextWrapper;
    public boolean injectedContext;
    /**
     * Volatile so that the unlocked null test in e() sees a manager fully built by another thread.
     */
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // ff.b_2
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                try {
                    // Tested again under the lock so that racing threads still create only one
                    // manager.
                    if (this.componentManager == null) {
                        this.componentManager = new g_2(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.f0
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // l0_2.t receives this fragment and the factory from super, and its result is used as the
        // default ViewModel factory.
        return l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once, so later calls keep the first l_2 even if super.getContext() later
        // changes.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new l_2(super.getContext(), this);
            // injectedContext records the result of j1_2.B for the context present when the
            // wrapper was first built.
            this.injectedContext = j1_2.B(super.getContext());
        }
    }

    @Override // androidx.fragment.app.f0
    public final Context getContext() {
        // Returns null only when the fragment has no context and no wrapper was built with
        // injectedContext true. Otherwise the wrapper exists or is built here.
        if (super.getContext() == null) {
            if (!this.injectedContext) {
                return null;
            }
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.f0
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared with the other onAttach overload, so the entry-point lookup happens once even
        // when both overloads run or the fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            AccountFragment accountFragment = (AccountFragment) this;
            AccountFragmentEntryPoint accountFragmentEntryPoint = (AccountFragmentEntryPoint) e();
            accountFragmentEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.f0
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.componentContextWrapper;
        // Passes on a first attach, when no wrapper exists yet. On a later attach it passes only
        // if g_2.b on the stored wrapper returns the same activity, since a wrapper is never
        // replaced.
        i4_2.o(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AccountFragment accountFragment = (AccountFragment) this;
            AccountFragmentEntryPoint accountFragmentEntryPoint = (AccountFragmentEntryPoint) e();
            accountFragmentEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.f0
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a new inflater whose context is an l_2 built from the original
        // inflater and this fragment, and leaves super's inflater unchanged.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }
}
