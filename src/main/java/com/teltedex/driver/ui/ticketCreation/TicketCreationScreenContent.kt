/*
 * Composable content of the ticket creation destination. It resets the view model once, then shows
 * CreateTicketScreen with handlers for going back, selection changes, navigation and the
 * ticket-exists case. Going back depends on launchPoint: "activity" calls finish, and any other
 * value pops the back stack.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.ui.account.CtaCallbackForwarder
import com.teltedex.driver.ui.account.NavControllerAction

/**
 * Destination content of the ticket creation screen.
 */
class TicketCreationScreenContent(
    val onBack: () -> Unit,
    val viewModel: HelpSupportViewModel,
    val onSelectionChanged: (Any?) -> Unit,
    val launchPoint: String,
    val finish: () -> Unit,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LaunchedEffect(Unit) {
            viewModel.resetState()
        }
        // System back and the screen's back action are separate LaunchPointBackAction instances,
        // and both take the same launchPoint check.
        BackHandler(
            onBack = LaunchPointBackAction(launchPoint, finish, navController, 0)
        )
        // Not remembered, so a new instance is made on each recomposition.
        val navigateBack = LaunchPointBackAction(launchPoint, finish, navController, 1)

        // Kind 0 of TicketNavigationHandler is the one that navigates to the already-exists route;
        // its other kinds pop the back stack.
        CreateTicketScreen(
            navigateBack,
            onBack,
            viewModel,
            remember(onSelectionChanged) {
                CtaCallbackForwarder(onSelectionChanged, 6)
            },
            NavControllerAction(navController, 8),
            TicketNavigationHandler(navController, 0)
        )
    }
}
