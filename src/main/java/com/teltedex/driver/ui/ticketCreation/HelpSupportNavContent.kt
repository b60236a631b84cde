/*
 * Supplies the content for two destinations of the help support navigation graph, with the branch
 * chosen by which secondary constructor built the instance. The help screen branch loads help
 * center data once and passes back, voice assistant and CTA click handlers into HelpSupportScreen.
 * The sheet branch resets the view model once, routes system back to finish, and shows the success
 * sheet, where each of the two buttons goes through its own callback. The view model, finish,
 * navController and navigateToIntent serve both branches, while extra changes type with the kind.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.helpSupport.BsDetailSheetData
import app.helpsupport.state.HelpSupportUiState
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.customerSupport.CustomerSupportLambda
import com.teltedex.driver.ui.driverLedger.LedgerEventCallback
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers

/**
 * Destination content of the help support graph: [screenKind] 0 shows the help screen,
 * any other kind the detail bottom sheet. [extra] holds the voice assistant callback for
 * kind 0 and the UI state for the bottom sheet.
 */
class HelpSupportNavContent private constructor(
    val screenKind: Int,
    val viewModel: HelpSupportViewModel,
    val finish: () -> Unit,
    val extra: Any,
    val navController: NavHostController,
    val navigateToIntent: (Cta) -> Unit
) {

    /**
     * Help screen form: stores openVoiceAssistant as extra under kind 0.
     */
    constructor(
        viewModel: HelpSupportViewModel,
        finish: () -> Unit,
        openVoiceAssistant: () -> Unit,
        navController: NavHostController,
        navigateToIntent: (Cta) -> Unit
    ) : this(0, viewModel, finish, openVoiceAssistant, navController, navigateToIntent)

    /**
     * Detail sheet form: its parameter order differs from the other constructor, and it stores
     * uiState as extra under kind 1.
     */
    constructor(
        finish: () -> Unit,
        viewModel: HelpSupportViewModel,
        navigateToIntent: (Cta) -> Unit,
        navController: NavHostController,
        uiState: State<*>
    ) : this(1, viewModel, finish, uiState, navController, navigateToIntent)

    /**
     * scope is typed Any so both destinations share one invoke. Each branch casts it to the scope
     * its kind expects, so a mismatched constructor throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, backStackEntry: NavBackStackEntry) {
        when (screenKind) {
            0 -> {
                scope as AnimatedContentScope
                // Keyed on Unit, so the load starts when the destination enters composition and is
                // not repeated on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.getHelpCenterData()
                }
                // Remembered against finish, so HelpSupportScreen gets the same lambda across
                // recompositions.
                val onBack = remember(finish) { { finish() } }
                val openVoiceAssistant = extra as () -> Unit
                // Kind 0 of ActionCallbackHandler tracks a voice help click before opening the
                // assistant. HelpCtaClickHandler is not remembered and is rebuilt on each
                // recomposition.
                HelpSupportScreen(
                    viewModel,
                    onBack,
                    com.applandeo.materialcalendarview.a(14, viewModel, navController),
                    remember(openVoiceAssistant) { ActionCallbackHandler(openVoiceAssistant, 0) },
                    HelpCtaClickHandler(
                        navigateToIntent,
                        viewModel,
                        navController
                    )
                )
            }

            else -> {
                scope as ColumnScope
                // Remembered against finish, so BackHandler keeps the same lambda until finish
                // changes.
                val buttonBackClick = remember(
                    finish
                ) { ActionCallbackHandler(callback = finish, actionKind = 1) }

                // Kind 1 only calls finish, so system back leaves the sheet with no tracking.
                BackHandler(onBack = buttonBackClick)
                LaunchedEffect(Unit) {
                    // Runs once when the sheet enters composition, before the user can act on it.
                    viewModel.resetState()
                }
                // The sheet hands its data to the buttons; each callback takes its button's CTA.
                LedgerScreenHelpers.BsDetailSheet(
                    { TicketCreationActionLambda(it, CustomerSupportLambda(
                        10,
                        viewModel,
                        finish
                    ), 0)() },
                    { TicketCreationActionLambda(it, LedgerEventCallback(
                        viewModel,
                        finish,
                        navigateToIntent as (Any?) -> Unit,
                        navController,
                        4
                    ), 1)() },
                    (extra as State<HelpSupportUiState>).value.ticketFormState.ticketCreationState.ticketCreationSuccessData.metaData,
                    painterResource(R.drawable.ic_tick_success)
                )
            }
        }
    }
}
