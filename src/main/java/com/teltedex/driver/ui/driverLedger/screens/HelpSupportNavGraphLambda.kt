package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.teltedex.driver.ui.ticketCreation.AlreadyCreatedTicketContent
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.ticketCreation.HelpSupportNavContent
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.ui.ticketCreation.TicketBottomSheetContent
import com.teltedex.driver.ui.ticketCreation.TicketCreationScreenContent
import com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Registers the help and support destinations; every destination shares one view model and one nav
 * controller.
 */
class HelpSupportNavGraphLambda(
    val viewModel: HelpSupportViewModel,
    val finish: () -> Unit,
    val openVoiceAssistant: () -> Unit,
    val navController: NavHostController,
    val navigateToIntent: (Cta) -> Unit,
    val createTicketCallback: () -> Unit,
    val getSignedUrl: (Any?) -> Unit,
    val launchPoint: String,
    val state: State<*>,
    val openTicketListing: (String) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * The bottomSheet destinations need the experimental opt-in.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(HelpSupportScreens.HOME_SCREEN.route) { backStackEntry ->
            HelpSupportNavContent(viewModel, finish, openVoiceAssistant, navController, navigateToIntent)(this, backStackEntry)
        }
        // defaultIssue is an optional query argument; the route also matches when it is absent.
        builder.composable(
            HelpSupportScreens.CREATE_TICKET_SCREEN.route + "?defaultIssue={defaultIssue}",
            listOf(navArgument("defaultIssue") {
                type = NavType.StringType
                // Nullable lets the destination be opened without defaultIssue, in which case the
                // argument is null.
                nullable = true
            })
        ) { backStackEntry ->
            TicketCreationScreenContent(createTicketCallback, viewModel, getSignedUrl, launchPoint, finish, navController)(this, backStackEntry)
        }
        // Success, already-created and issue description are bottom sheets drawn over the current
        // screen, not full screens.
        builder.bottomSheet(HelpSupportScreens.TICKET_CREATION_SUCCESS.route) { backStackEntry ->
            HelpSupportNavContent(finish, viewModel, navigateToIntent, navController, state)(this, backStackEntry)
        }
        builder.bottomSheet(HelpSupportScreens.ALREADY_TICKET_CREATION_SUCCESS.route) { backStackEntry ->
            AlreadyCreatedTicketContent(state, finish, openTicketListing, backStackEntry)
        }
        builder.bottomSheet(HelpSupportScreens.ISSUE_DESCRIPTION_SHEET.route) { backStackEntry ->
            TicketBottomSheetContent(viewModel, state, navController, navigateToIntent, backStackEntry)
        }
    }
}
