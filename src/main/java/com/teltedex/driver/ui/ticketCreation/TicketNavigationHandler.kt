package com.teltedex.driver.ui.ticketCreation

import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens

/**
 * Kind 0 opens the "ticket already exists" screen on an error, any other kind goes back.
 */
class TicketNavigationHandler(
    val navController: NavHostController,
    val actionKind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionKind) {
            0 -> {
                // Every "already exists" answer leads to the same route; its sheet reads the
                // ticket from the UI state.
                navController.navigate(
                    HelpSupportScreens.ALREADY_TICKET_CREATION_SUCCESS.route
                )
            }

            else -> {
                val cta = value as Cta
                // Pops one destination; the CTA's content does not change where this goes.
                navController.popBackStack()
            }
        }
    }
}
