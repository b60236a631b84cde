/*
 * Injects a ScanSerialFragment with a barcode detector and a barcode camera source when it
 * attaches. Both onAttach overloads build one context wrapper, then inject once. The values come
 * from the activity component's barcode providers, reached through a fragment component that is
 * created lazily and only once. The fields filled are the same barcodeWithQrDetector and
 * cameraWithQrSource that the QR fragment uses, so only the providers differ. getContext and
 * onGetLayoutInflater expose the wrapper rather than the plain host context.
 */
package com.bs.scannermodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import detector.BarcodeWithQrDetector;
import app.di.ActivityComponent;
import di.FragmentComponentImpl;
import camera.CameraSource;
import rb.j1_2;

public abstract class Hilt_ScanSerialFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Assigned only inside the synchronized block; volatile makes the first unlocked read safe.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    /**
     * Flipped before any cast, so a second attach or a failed cast never repeats injection.
     */
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // Requires a FragmentComponentImpl behind this interface and a ScanSerialFragment as
            // this, or the casts throw.
            ScanSerialFragmentComponent component = (ScanSerialFragmentComponent) generatedComponent();
            ScanSerialFragment fragment = (ScanSerialFragment) this;
            FragmentComponentImpl daggerScanSerialFragmentComponent = (FragmentComponentImpl) component;
            ActivityComponent activityCImpl = daggerScanSerialFragmentComponent.activityComponent;
            fragment.barcodeWithQrDetector = (BarcodeWithQrDetector) activityCImpl.barcodeDetectorProvider.get();
            fragment.cameraWithQrSource = (CameraSource) activityCImpl.barcodeCameraSourceProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (generatedComponentManager == null) {
            // The re-check inside the lock keeps two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 contextWrapper = fragmentComponentManager;
        // Stays true on a first attach; a wrapper kept from before must match the new activity by
        // identity.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            Context activityInContext = dagger.hilt.android.internal.managers.g_2.b(contextWrapper);
            sameActivity = activityInContext == activity;
        }
        i4_2.o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper null check and the injected flag keep a second pass harmless if
        // super.onAttach(context) has already run onAttach(Activity).
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    // Returns null when detached, unless the context is to be kept
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        // Reached while attached, or after detach when contextCreated is true, in which case the
        // earlier wrapper is returned.
        initializeComponentContext();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l0_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a new l_2, built from the inflater and
        // this fragment, as their context.
        return cloned.cloneInContext(new dagger.hilt.android.internal.managers.l_2(cloned, this));
    }

    public dagger.hilt.android.internal.managers.l_2 fragmentComponentManager;

    public boolean contextCreated;

    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            contextCreated = j1_2.B(super.getContext());
        }
    }

    public final Object componentLock = new Object();
}
