/*
 * A navigation content lambda that draws nothing, typed like composable()'s content with its
 * animation scope, back stack entry, composer and flags.
 */
package com.teltedex.driver.ui.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

object EmptyComposableDestination : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // Renders nothing.
    }
}
