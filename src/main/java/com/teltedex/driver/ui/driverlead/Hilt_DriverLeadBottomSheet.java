/*
 * Bottom-sheet fragment base that supplies a wrapped context, layout inflater and view-model
 * factory, and runs a one-time step on attach. The first attach or getContext call creates
 * componentManager from the fragment's own context, and e() builds one shared g_2 under
 * componentLock and returns its e() result. Both onAttach overloads set injected before casting
 * that result to DriverLeadBottomSheetEntryPoint, so the step runs at most once per instance.
 */
package com.teltedex.driver.ui.driverlead;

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

public abstract class Hilt_DriverLeadBottomSheet extends BottomSheetDialogFragment implements b_2 {
   public l_2 componentManager;
   public boolean hasHiltContext;
   public volatile g_2 generatedComponentInstance;
   public final Object componentLock;
   public boolean injected;

   public Hilt_DriverLeadBottomSheet() {
      this.componentLock = new Object();
      this.injected = false;
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object e() {
      // The volatile field plus the recheck inside the lock mean two racing threads still end up
      // sharing one g_2.
      if (this.generatedComponentInstance == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.generatedComponentInstance == null) {
               this.generatedComponentInstance = new g_2(this);
            }
         }
      }

      return this.generatedComponentInstance.e();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      l_2 contextWrapper = this.componentManager;
      boolean sameActivity = false;
      // The flag is true on a first attach, when componentManager is still null, or when g_2.b of
      // the existing one returns this same activity; it is passed with the message to i4_2.o.
      if (contextWrapper == null || g_2.b(contextWrapper) == activity) {
         sameActivity = true;
      }

      i4_2.o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         // injected is set before the cast, so a later attach through either overload skips this
         // block.
         DriverLeadBottomSheetEntryPoint entryPoint = (DriverLeadBottomSheetEntryPoint)this.e();
         DriverLeadBottomSheet sheet = (DriverLeadBottomSheet)this;
         entryPoint.getClass();
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only while the fragment has no host context and hasHiltContext is false;
      // otherwise the wrapper is built on demand.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return l0_2.t(this, defaultFactory);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around an l_2 built from the original inflater and this fragment,
      // so views inflated here get that wrapper as their context.
      return inflater.cloneInContext(new l_2(inflater, this));
   }

   public final void ensureComponentManager() {
      // Runs once; super.getContext() is used because this class's override calls back into this
      // method.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new l_2(context, this);
         this.hasHiltContext = j1_2.B(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         DriverLeadBottomSheetEntryPoint entryPoint = (DriverLeadBottomSheetEntryPoint)this.e();
         DriverLeadBottomSheet sheet = (DriverLeadBottomSheet)this;
         entryPoint.getClass();
      }

   }
}
