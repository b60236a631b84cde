package com.teltedex.driver.ui.ticketCreation

import androidx.navigation.NavHostController

/** Closes the activity when launched from it, otherwise goes back in navigation. */
class LaunchPointBackAction(
    val launchPoint: String,
    val finish: () -> Unit,
    val navController: NavHostController,
    val actionKind: Int
) : () -> Unit {
    override fun invoke() {
        // Both kinds behave alike: an activity launch finishes the activity, and any other launch
        // point pops one destination.
        when (actionKind) {
            0 -> if (launchPoint == "activity") finish() else navController.popBackStack()
            else -> if (launchPoint == "activity") finish() else navController.popBackStack()
        }
    }
}
