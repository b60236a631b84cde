package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.helpsupport.state.HelpSupportUiState
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers

/**
 * The issue description sheet: the chosen issue's details, whose two buttons take their CTAs as a
 * help-centre CTA does (compose screens by route, the rest through [navigateToIntent]).
 */
@Composable
fun TicketBottomSheetContent(
    viewModel: HelpSupportViewModel,
    state: State<*>,
    navController: NavHostController,
    navigateToIntent: (Cta) -> Unit,
    backStackEntry: NavBackStackEntry
) {
    val issue = (state.value as HelpSupportUiState).selectedIssue
    val onCta: (Any?) -> Unit = { HelpCtaClickHandler(navigateToIntent, viewModel, navController)(it as Cta, issue?.textChip?.text ?: "", "ISSUE") }
    LedgerScreenHelpers.BsDetailSheet(
        { TicketCreationActionLambda(it, onCta, 0)() },
        { TicketCreationActionLambda(it, onCta, 1)() },
        issue?.metaData,
        painterResource(android.R.drawable.ic_dialog_info)
    )
}
