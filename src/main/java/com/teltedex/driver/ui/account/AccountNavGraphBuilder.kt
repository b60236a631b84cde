/*
 * Registers navigation destinations or list rows depending on kind, acting as a one-argument
 * builder lambda whose receiver is cast per branch. Kind 0 adds the account profile, leave
 * calendar and customer support routes; kind 1 adds the invoice list screen and its two bottom
 * sheets; any other kind emits one clickable row per help section into a LazyListScope. The five
 * constructor values are untyped, so each branch casts them to the types it needs, and a mismatch
 * throws ClassCastException when the builder runs, not when it is created.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.bottomSheet
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection
import com.teltedex.driver.ui.invoice.BottomSheetContent
import com.teltedex.driver.ui.invoice.DriverInvoiceRoutes
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.invoice.InvoiceScreenLambda
import com.teltedex.driver.ui.invoice.InvoiceScreenState
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builder bodies selected by [kind]: the account nav graph (0), the invoice nav graph (1)
 * and the ticket-creation list items (any other value).
 */
class AccountNavGraphBuilder(
    val source: Any,
    val primaryCallback: Any,
    val extra: Any,
    val secondaryCallback: Any,
    val destination: Any,
    val kind: Int,
) : (Any) -> Unit {

    /**
     * Maps the invoice arguments onto the generic slots the way the kind 1 branch reads them:
     * stateDelegate goes to extra and downloadInvoice to secondaryCallback, the reverse of their
     * order in this parameter list.
     */
    constructor(
        viewModel: DriverInvoiceViewModel,
        onExit: () -> Unit,
        downloadInvoice: Function1<*, *>,
        stateDelegate: State<*>,
        navController: NavHostController,
    ) : this(viewModel, onExit, stateDelegate, downloadInvoice, navController, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        // The receiver must be a NavGraphBuilder for kinds 0 and 1 and a LazyListScope for any
        // other kind.
        when (kind) {
            0 -> {
                val viewModel = source as AccountViewModel
                val onBack = primaryCallback as () -> Unit
                val logout = extra as () -> Unit
                // Function type casts are unchecked because of erasure, so this one value is later
                // used both as a Cta handler and as an Any handler; a wrong argument type surfaces
                // only when it is called.
                val navigate = secondaryCallback as Function1<*, *>
                val navController = destination as NavHostController
                val builder = receiver as NavGraphBuilder
                builder.composable(DriverProfileRoutes.PROFILE.route) {
                    AccountProfileComposable(viewModel, onBack, logout, navigate as (Cta) -> Unit, navController)
                        .invoke(this, it, currentComposer, 8)
                }
                // The leave calendar route is part of the graph, but its content lambda is empty,
                // so navigating there shows a blank destination.
                builder.composable(DriverProfileRoutes.LEAVE_CALENDER.route) {}
                builder.composable(DriverProfileRoutes.CUSTOMER_SUPPORT.route) {
                    CustomerSupportComposable(navigate as (Any) -> Unit, navController).invoke(this, it, currentComposer, 8)
                }
            }
            1 -> {
                val viewModel = source as DriverInvoiceViewModel
                val onExit = primaryCallback as () -> Unit
                val downloadInvoice = secondaryCallback as Function1<*, *>
                val stateDelegate = extra as State<InvoiceScreenState>
                val navController = destination as NavHostController
                val builder = receiver as NavGraphBuilder
                builder.composable(DriverInvoiceRoutes.INVOICE_LIST_SCREEN.route) {
                    InvoiceScreenLambda(viewModel, onExit, downloadInvoice as (String) -> Unit, stateDelegate, navController)
                        .invoke(this, it, currentComposer, 72)
                }
                // These sheet destinations need the hosting NavController to carry Accompanist's
                // BottomSheetNavigator, shown inside a ModalBottomSheetLayout.
                builder.bottomSheet(DriverInvoiceRoutes.INVOICE_TYPE_SHEET.route) {
                    BottomSheetContent(stateDelegate, navController, viewModel).invoke(this, it, currentComposer, 72)
                }
                builder.bottomSheet(DriverInvoiceRoutes.DATE_BOTTOM_SHEET.route) {
                    BottomSheetContent(stateDelegate, viewModel, navController).invoke(this, it, currentComposer, 72)
                }
            }
            else -> {
                // Each element must be an IssueCategorySection; the cast inside each row throws
                // otherwise.
                val dataList = source as List<*>
                val stateDelegate = primaryCallback as State<*>
                val coroutineScope = extra as CoroutineScope
                val viewModel = secondaryCallback as HelpSupportViewModel
                val onNavigate = destination as (String, String, String) -> Unit
                // Each section row shows its category; a tap reports it as the help centre's
                // section list does.
                (receiver as LazyListScope).items(dataList) { item ->
                    val section = item as IssueCategorySection
                    Text(text = section.category, modifier = Modifier.clickable { onNavigate(section.category, "", "") })
                }
            }
        }
    }
}
