/*
 * Base activity that connects nine screens to a Hilt-style generated component, with an integer
 * variant choosing which screen's types apply. The constructor registers a context-available
 * listener whose callback runs inject(). inject() fetches generatedComponent() from the lazily
 * created component manager and casts it, and this activity, to the variant's entry point and
 * activity types. The manager is created once under double-checked locking and is shared by every
 * getComponentManager() path. onCreate() runs super.onCreate() and then initSavedStateHolder(),
 * which stores the default view-model creation extras in a holder taken from the manager;
 * onDestroy() clears them again.
 */
package com.teltedex.driver.ui.driverlead;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.factory.BaseProgressActivity;
import di.ComponentProvider;
import app.faq2.FaqSupportEntryPoint;
import app.signup.SignUpEntryPoint;
import com.teltedex.driver.ui.faq.FaqSupportActivity;
import com.teltedex.driver.ui.home.HomeMarker;
import com.teltedex.driver.ui.home.MainActivity;
import com.teltedex.driver.ui.home.OnContextAvailableRelay;
import com.teltedex.driver.ui.login.loginv2.LoginActivityV2;
import com.teltedex.driver.ui.login.loginv2.LoginV2EntryPoint;
import com.teltedex.driver.ui.profile.ProfileActivity;
import com.teltedex.driver.ui.profile.ProfileEntryPoint;
import com.teltedex.driver.ui.resetPassword.ResetPasswordActivity;
import com.teltedex.driver.ui.resetPassword.ResetPasswordMarker;
import com.teltedex.driver.ui.signup.SignUpActivity;
import com.teltedex.driver.ui.splash.SplashActivity;
import com.teltedex.driver.ui.splash.SplashCallback;
import com.teltedex.driver.ui.ticketCreation.HelpAndSupportActivity;
import com.teltedex.driver.ui.ticketCreation.TicketCreationCallback;

/**
 * Subclasses pass a variant from 0 to 7, or any other value for the default branch. The value
 * picks which entry point and activity type inject() checks and which listener
 * registerContextListener() adds; every other method does the same work in each branch.
 */
public abstract
class InjectableActivity extends BaseProgressActivity
        implements
            ComponentProvider {
    /**
     * Fixed at construction and read by every switch. It must match the concrete subclass, because
     * inject() casts this to the activity type the variant selects.
     */
    public final int variant;

    /**
     * Created lazily and at most once through getComponentManager(). It is volatile so that a
     * thread seeing it non-null also sees the fully built object, which the unlocked first check
     * of the double-checked locking relies on.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    /**
     * Monitor used only while creating componentManager.
     */
    public final Object lock;

    // Set once inject() has run, so it runs only once per instance.
    public boolean injected;

    /**
     * Set in initSavedStateHolder() only when the application is a ComponentProvider, so it can
     * stay null; onDestroy() checks for that.
     */
    public dagger.hilt.android.internal.managers.i_2 savedStateHolder;

    /**
     * The order matters here: variant and lock are assigned before registerContextListener() runs,
     * because that method switches on variant and its listener leads to code that locks on lock.
     */
    public InjectableActivity(int variant) {
        super();
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        // This only registers the callback; inject() runs from that callback, not directly from
        // the constructor.
        registerContextListener();
    }

    /**
     * Same double-checked creation as getComponentManager(), which uses it for its default branch.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerFallback() {
        // Checking first without the lock keeps later calls cheap once the manager exists.
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads which both saw null create only
                // one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 4 path of getComponentManager(). It writes the same shared field, so the activity
     * still ends up with a single manager.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerSlot4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 5 path of getComponentManager(), identical to the other helpers.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerSlot5() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 6 path of getComponentManager(), identical to the other helpers.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerSlot6() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Variant 7 path of getComponentManager(), identical to the other helpers.
     */
    private final dagger.hilt.android.internal.managers.b_2 getComponentManagerSlot7() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this activity.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        // Every branch builds a new manager bound to this activity. Calling this method directly
        // returns a fresh object that is not stored in componentManager, so use
        // getComponentManager() to get the shared one.
        switch (variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 4:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 5:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 6:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 7:
                return new dagger.hilt.android.internal.managers.b_2(this);
            default:
                return new dagger.hilt.android.internal.managers.b_2(this);
        }
    }

    /**
     * Called from onCreate() after super.onCreate(). It does nothing unless the application
     * implements ComponentProvider.
     */
    public final void initSavedStateHolder() {
        switch (variant) {
            case 0:
                // If the application is not a ComponentProvider, savedStateHolder is left unset
                // and no extras are stored.
                if (getApplication() instanceof ComponentProvider) {
                    // Takes the holder from the shared component manager, creating that manager
                    // first if needed.
                    savedStateHolder = getComponentManager().b();
                    // Extras are copied in only when the holder's a() check returns true;
                    // otherwise the holder is kept without them.
                    if (savedStateHolder.a()) {
                        // Stores the activity's default view-model creation extras in the holder;
                        // onDestroy() sets this field back to null.
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            // Variants outside 0 to 7 land here and behave the same as the numbered cases.
            default:
                if (getApplication() instanceof ComponentProvider) {
                    savedStateHolder = getComponentManager().b();
                    if (savedStateHolder.a()) {
                        savedStateHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // The entry points have no members to inject; only the component and activity types are checked.
    public final void inject() {
        switch (variant) {
            case 0:
                // The flag is set before the casts, so if a cast throws, later calls return early
                // without trying again.
                if (!injected) {
                    injected = true;
                    // Variant 0: the component must implement RegisterDriverEntryPoint, or this
                    // cast throws ClassCastException.
                    RegisterDriverEntryPoint entryPoint = (RegisterDriverEntryPoint) generatedComponent();
                    // The running activity must also be a RegisterDriverActivity; a subclass built
                    // with the wrong variant fails here.
                    RegisterDriverActivity activity = (RegisterDriverActivity) this;
                    // Calling getClass() throws NullPointerException if generatedComponent()
                    // returned null, so a missing component surfaces here.
                    entryPoint.getClass();
                    return;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    // Variant 1 pairs FaqSupportEntryPoint with FaqSupportActivity.
                    FaqSupportEntryPoint entryPoint = (FaqSupportEntryPoint) generatedComponent();
                    FaqSupportActivity activity = (FaqSupportActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    // Variant 2 pairs HomeMarker with MainActivity. The same variant also
                    // registers OnContextAvailableRelay instead of the inline listener.
                    HomeMarker entryPoint = (HomeMarker) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    // Variant 3 pairs LoginV2EntryPoint with LoginActivityV2.
                    LoginV2EntryPoint entryPoint = (LoginV2EntryPoint) generatedComponent();
                    LoginActivityV2 activity = (LoginActivityV2) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    // Variant 4 pairs ProfileEntryPoint with ProfileActivity.
                    ProfileEntryPoint entryPoint = (ProfileEntryPoint) generatedComponent();
                    ProfileActivity activity = (ProfileActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    // Variant 5 pairs ResetPasswordMarker with ResetPasswordActivity.
                    ResetPasswordMarker entryPoint = (ResetPasswordMarker) generatedComponent();
                    ResetPasswordActivity activity = (ResetPasswordActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    // Variant 6 pairs SignUpEntryPoint with SignUpActivity.
                    SignUpEntryPoint entryPoint = (SignUpEntryPoint) generatedComponent();
                    SignUpActivity activity = (SignUpActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    // Variant 7 pairs SplashCallback with SplashActivity.
                    SplashCallback entryPoint = (SplashCallback) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Any other variant, for example 8 or -1, expects TicketCreationCallback and
                    // HelpAndSupportActivity.
                    TicketCreationCallback entryPoint = (TicketCreationCallback) generatedComponent();
                    HelpAndSupportActivity activity = (HelpAndSupportActivity) this;
                    entryPoint.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Returns what the shared manager's e() yields. inject() casts this result, so its runtime
     * type decides whether injection succeeds.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManager().e();
            case 1:
                return getComponentManager().e();
            case 2:
                return getComponentManager().e();
            case 3:
                return getComponentManager().e();
            case 4:
                return getComponentManager().e();
            case 5:
                return getComponentManager().e();
            case 6:
                return getComponentManager().e();
            case 7:
                return getComponentManager().e();
            default:
                return getComponentManager().e();
        }
    }

    /**
     * Wraps the superclass's default factory by passing it, together with this activity, to
     * l0_2.q; each variant does the same.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 1:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 2:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 3:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 4:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 5:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 6:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            case 7:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
            default:
                return com.google.android.gms.internal.measurement.l0_2.q(this,
                        super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * super.onCreate() runs first and initSavedStateHolder() second, so the default creation
     * extras are read only after the base activity has been created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (variant) {
            case 0:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 1:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 2:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 3:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 4:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 5:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 6:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            case 7:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
            default:
                super.onCreate(bundle);
                initSavedStateHolder();
                return;
        }
    }

    /**
     * super.onDestroy() runs before the holder's stored extras are dropped.
     */
    @Override
    public final void onDestroy() {
        switch (variant) {
            case 0: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                // The holder is null when initSavedStateHolder() skipped setup because the
                // application is not a ComponentProvider, or when onCreate() never reached it.
                if (holder != null) {
                    // Clearing field a drops the creation extras stored in onCreate(), so the
                    // holder no longer refers to them after destruction.
                    holder.a = null;
                    return;
                }
                return;
            }
            case 1: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 2: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 3: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 4: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 5: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 6: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            case 7: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
            default: {
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 holder = savedStateHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Called from the constructor. It adds exactly one listener whose callback leads to inject().
     */
    public final void registerContextListener() {
        switch (variant) {
            case 0:
                // The inline listener calls inject() on the enclosing activity; inject()'s flag
                // makes any repeated callback return early.
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 1:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 2:
                // Variant 2 uses OnContextAvailableRelay, built with this activity, instead of an
                // inline listener.
                addOnContextAvailableListener(new OnContextAvailableRelay(this));
                return;
            case 3:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 4:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 5:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 6:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            case 7:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
            default:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public final void onContextAvailable(Context context) {
                        InjectableActivity.this.inject();
                    }
                });
                return;
        }
    }

    /**
     * Lazily creates one manager per activity using double-checked locking on lock. Every branch,
     * inline or through a helper, reads and writes the same volatile field, so the result does not
     * depend on the variant.
     */
    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        switch (variant) {
            case 0:
                // The first check is unlocked; because the field is volatile, this fast path sees
                // a fully built manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        // The second check inside the lock stops two racing threads from each
                        // creating a manager.
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                // Variants 4 to 7 and the default branch delegate to private helpers that repeat
                // the same locking.
                return getComponentManagerSlot4();
            case 5:
                return getComponentManagerSlot5();
            case 6:
                return getComponentManagerSlot6();
            case 7:
                return getComponentManagerSlot7();
            default:
                return getComponentManagerFallback();
        }
    }
}
