/*
 * Shared base for three activities, told apart by activityType: 0 for DkrPlansActivity, 1 for
 * DriverInvoiceActivity and any other value for ChangeLanguageActivity. Construction registers an
 * ActivityContextListener, which later calls injectActivity to fetch the matching entry point
 * once. onCreate sets up savedStateHolder after the parent runs, and onDestroy clears its a field
 * when it exists. The component manager is built lazily under a lock and shared by e() and
 * injectIfNeeded. Except in injectActivity, every switch runs the same code in each branch.
 */
package com.teltedex.driver.ui.driverLedger;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.i_2;

import app.factory.BaseComponentProgressActivity;
import com.teltedex.driver.ui.invoice.DriverInvoiceActivity;
import com.teltedex.driver.ui.invoice.InvoiceScreenMarker;
import com.teltedex.driver.ui.language.ChangeLanguageActivity;
import com.teltedex.driver.ui.language.LanguageMarker;
import com.google.android.gms.internal.measurement.l0_2;

public abstract class HiltActivityBase extends BaseComponentProgressActivity implements ff.b_2 {
    /**
     * Set once in the constructor; only injectActivity behaves differently per value, and there
     * the value must match the subclass or the cast fails.
     */
    public final int activityType;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager written by another
     * thread.
     */
    public volatile b_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectActivity so repeated context callbacks fetch the entry point only once.
     */
    public boolean injected = false;
    /**
     * Null until onCreate runs injectIfNeeded with an application implementing ff.b_2; onDestroy
     * checks for null before clearing it.
     */
    public i_2 savedStateHolder;

    public HiltActivityBase(int i) {
        this.activityType = i;
        // All three paths register the same listener, so each construction adds exactly one.
        if (i != 1) {
            if (i != 2) {
                initContextListener();
                return;
            } else {
                initContextListener();
                return;
            }
        }
        initContextListener();
    }

    @Override
    public final Object e() {
        switch (this.activityType) {
            case 0:
                // e() returns the manager's component; getComponentManager creates the manager on
                // first use.
                return getComponentManager().e();
            case 1:
                return getComponentManager().e();
            default:
                return getComponentManager().e();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.activityType) {
            case 0:
                return l0_2.q(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return l0_2.q(this, super.getDefaultViewModelProviderFactory());
            default:
                return l0_2.q(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        switch (this.activityType) {
            case 0:
                // In every branch the parent's onCreate runs before injectIfNeeded.
                super.onCreate(bundle);
                injectIfNeeded();
                break;
            case 1:
                super.onCreate(bundle);
                injectIfNeeded();
                break;
            default:
                super.onCreate(bundle);
                injectIfNeeded();
                break;
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        switch (this.activityType) {
            case 0: {
                super.onDestroy();
                // After the parent's teardown the holder's a field is set to null, dropping
                // whatever it held, such as the creation extras stored in injectIfNeeded.
                i_2 holder = this.savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                }
                break;
            }
            case 1: {
                super.onDestroy();
                i_2 holder = this.savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                }
                break;
            }
            default: {
                super.onDestroy();
                i_2 holder = this.savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                }
                break;
            }
        }
    }

    public final void initContextListener() {
        switch (this.activityType) {
            case 0:
                // Every type injects through ActivityContextListener once a context is available.
                addOnContextAvailableListener(new ActivityContextListener(this));
                break;
            case 1:
                addOnContextAvailableListener(new ActivityContextListener(this));
                break;
            default:
                addOnContextAvailableListener(new ActivityContextListener(this));
                break;
        }
    }

    public final b_2 getComponentManager() {
        switch (this.activityType) {
            case 0:
                // Double-checked locking on componentLock: at most one manager is created even if
                // several threads reach here first.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Called only inside the lock in getComponentManager; each call builds a new manager for this
     * activity.
     */
    public final b_2 createComponentManager() {
        switch (this.activityType) {
            case 0:
                return new b_2(this);
            case 1:
                return new b_2(this);
            default:
                return new b_2(this);
        }
    }

    public final void injectIfNeeded() {
        switch (this.activityType) {
            case 0:
                // Skips holder setup entirely when the application does not implement ff.b_2,
                // leaving savedStateHolder null.
                if (getApplication() instanceof ff.b_2) {
                    i_2 holder = getComponentManager().b();
                    this.savedStateHolder = holder;
                    // Creation extras are stored only when the holder's a() returns true;
                    // otherwise the holder is kept and its field left unchanged.
                    if (holder.a()) {
                        this.savedStateHolder.a = getDefaultViewModelCreationExtras();
                    }
                }
                break;
            case 1:
                if (getApplication() instanceof ff.b_2) {
                    i_2 holder = getComponentManager().b();
                    this.savedStateHolder = holder;
                    if (holder.a()) {
                        this.savedStateHolder.a = getDefaultViewModelCreationExtras();
                    }
                }
                break;
            default:
                if (getApplication() instanceof ff.b_2) {
                    i_2 holder = getComponentManager().b();
                    this.savedStateHolder = holder;
                    if (holder.a()) {
                        this.savedStateHolder.a = getDefaultViewModelCreationExtras();
                    }
                }
                break;
        }
    }

    public final void injectActivity() {
        switch (this.activityType) {
            case 0:
                // The first call sets injected, then casts e() to the type 0 entry point and this
                // to DkrPlansActivity; a mismatch throws ClassCastException.
                if (!this.injected) {
                    this.injected = true;
                    PlansActivityEntryPoint entryPoint = (PlansActivityEntryPoint) e();
                    DkrPlansActivity activity = (DkrPlansActivity) this;
                    entryPoint.getClass();
                    break;
                }
                break;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Type 1 needs an InvoiceScreenMarker component and a DriverInvoiceActivity
                    // instance.
                    InvoiceScreenMarker invoiceEntryPoint = (InvoiceScreenMarker) e();
                    DriverInvoiceActivity invoiceActivity = (DriverInvoiceActivity) this;
                    invoiceEntryPoint.getClass();
                    break;
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Every other type needs a LanguageMarker component and a
                    // ChangeLanguageActivity instance.
                    LanguageMarker languageEntryPoint = (LanguageMarker) e();
                    ChangeLanguageActivity languageActivity = (ChangeLanguageActivity) this;
                    languageEntryPoint.getClass();
                    break;
                }
                break;
        }
    }
}
