/*
 * Customer support route: resolves the view model from the current store owner and hands l0_2.e a
 * lambda, keyed on Unit, that runs a CustomerSupportLoadBlock. It then passes the view model, a
 * back action and a remembered CTA forwarder to s4_2.a. The scope, entry and changed arguments are
 * unused.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.k0
import androidx.compose.runtime.s
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.ui.customerSupport.CustomerSupportViewModel
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.s4_2

/**
 * Customer support route: obtains the view model from the current store owner and shows the support screen.
 */
class CustomerSupportComposable(
    val onNavigate: Function1<Any, Unit>,
    val navController: NavHostController
) : Function4<androidx.compose.animation.f_2, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.animation.f_2,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.X(1890788296)
        val owner = androidx.lifecycle.viewmodel.compose.a.a(composerImpl)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = s4_2.k(owner, composerImpl)
        composerImpl.X(1729797275)
        // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
        // extras; any other owner gets v2.a.b.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            v2.a.b
        }
        val vm = l0_2.M(CustomerSupportViewModel::class.java, owner, factory, extras, composerImpl)
            as CustomerSupportViewModel
        // These two s(false) calls pair with the two X calls made before the view model lookup;
        // the third pairs with the X call around the forwarder.
        composerImpl.s(false)
        composerImpl.s(false)
        androidx.compose.runtime.l0_2.e(
            Unit,
            { CustomerSupportLoadBlock(vm)() },
            composerImpl
        )
        // Branch 0 falls to the else arm of NavControllerAction, which calls n on navController.
        val onBack = NavControllerAction(navController, branch = 0)
        // Remembered forwarder, recreated only when onNavigate changes
        composerImpl.X(-1058763109)
        val navigateChanged = composerImpl.f(onNavigate)
        var navigate = composerImpl.L()
        // A new forwarder is built and passed to k0 when f(onNavigate) returns true or when L
        // returns the same object as retrofit2.a.g. Otherwise the earlier instance is reused.
        if (navigateChanged || navigate === retrofit2.a.g) {
            navigate = CtaCallbackForwarder(onNavigate, branch = 0)
            composerImpl.k0(navigate)
        }
        composerImpl.s(false)
        s4_2.a(
            vm,
            onBack,
            navigate as Function1<*, *>,
            composerImpl,
            (8)
        )
    }
}
