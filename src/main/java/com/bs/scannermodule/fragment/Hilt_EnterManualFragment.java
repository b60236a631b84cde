/*
 * Bottom-sheet dialog base that lazily creates a context wrapper and a component and runs an
 * entry-point cast once on attach. ensureComponentManager builds componentManager from the host
 * context the first time it is needed, and getContext and both onAttach overloads call it. e()
 * creates generatedComponentManager once under a lock and returns its result, cast in onAttach to
 * FragmentResultSink.
 */
package com.bs.scannermodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l0_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import rb.j1_2;

public abstract class Hilt_EnterManualFragment extends BottomSheetDialogFragment implements ff.b_2 {

  /**
   * Checked without holding the lock in e(); volatile ensures a manager published under the lock
   * is seen fully built by other threads.
   */
  public volatile g_2 generatedComponentManager;

  public l_2 componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean disableContextWrapping = false;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that we're not using the fragment-stripping feature of getContext() to give out the Activity and that we properly
    // check all direct usages of getActivity() to make sure we're not expecting the wrapper instead of the true Hilt activity.
    i4_2.o(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // The flag lets only the first of the two onAttach overloads run the cast to
    // FragmentResultSink and EnterManualFragment.
    if(!injected) {
      injected = true;
      FragmentResultSink fragmentResultSink = (FragmentResultSink) e();
      EnterManualFragment enterManualFragment = (EnterManualFragment) this;
      fragmentResultSink.getClass();
    }
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper built from the inflater and this fragment, so
    // inflated views get that as their context.
    return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(layoutInflater, this));
  }

  @Override
  public final java.lang.Object e() {
    // Double-checked creation: after the first call no lock is taken, and the inner test stops a
    // second racing thread from building another manager.
    if(generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if(generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
        }
      }
    }
    return generatedComponentManager.e();
  }

  public final void ensureComponentManager() {
    if(componentManager == null) {
      // The superclass getContext() is called because the overridden one calls this method and
      // would recurse before componentManager is assigned.
      android.content.Context context = super.getContext();
      componentManager = new dagger.hilt.android.internal.managers.l_2(context, this);
      disableContextWrapping = j1_2.B(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when detached unless wrapping is disabled; otherwise returns the wrapper,
    // creating it if needed.
    if(super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if(!injected) {
      injected = true;
      FragmentResultSink fragmentResultSink = (FragmentResultSink) e();
      EnterManualFragment enterManualFragment = (EnterManualFragment) this;
      fragmentResultSink.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return l0_2.t(this, super.getDefaultViewModelProviderFactory());
  }
}
