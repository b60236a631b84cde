/*
 * Runs one navigation step on the held controller, chosen by branch. Branches 4 and 5 open an
 * invoice sheet route and 8 the ticket success route. Any other value, including the 0 used by the
 * customer support route, calls n.
 */
package com.teltedex.driver.ui.account

import androidx.navigation.NavHostController
import androidx.navigation.n
import com.teltedex.driver.ui.invoice.DriverInvoiceRoutes
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens

class NavControllerAction(
    val navController: NavHostController,
    val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            4 -> navController.navigate(DriverInvoiceRoutes.DATE_BOTTOM_SHEET.route)
            5 -> navController.navigate(DriverInvoiceRoutes.INVOICE_TYPE_SHEET.route)
            8 -> navController.navigate(HelpSupportScreens.TICKET_CREATION_SUCCESS.route)
            else -> navController.n()
        }
    }
}
