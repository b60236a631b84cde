/*
 * Profile route body: each call hands l0_2.e the key Unit and a lambda that builds and runs a
 * ProfileDataLoadBlock, then passes the view model, the back and logout callbacks and a CTA
 * handler to c_2.f. The scope and back stack entry are unused.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

/**
 * Profile route: launches the nav graph effect and shows the account screen for the given view model.
 */
class AccountProfileComposable(
    val viewModel: AccountViewModel,
    val onBack: Function0<Unit>,
    val onLogout: Function0<Unit>,
    val navigate: Function1<Cta, Unit>,
    val navController: NavHostController
) : Function4<androidx.compose.animation.f_2, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.animation.f_2,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        androidx.compose.runtime.l0_2.e(
            Unit,
            { ProfileDataLoadBlock(viewModel)() },
            composer
        )
        // This constructor order selects CtaNavigationHandler branch 0. CTAs of type "composable"
        // that have an intent navigate on navController, and all other CTAs go to navigate.
        com.bumptech.glide.c_2.f(
            viewModel,
            onBack,
            CtaNavigationHandler(navigate, navController),
            onLogout,
            composer,
            8
        )
    }
}
