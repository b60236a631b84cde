/*
 * Captures the arguments of a HelpSupportScreen call, so the screen can be passed around as a
 * parameterless composable. Each recomposition then uses the same view model, destinations and
 * callbacks.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composable
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

class HelpSupportNavHostContent(
    private val startDestination: String,
    private val launchPoint: String,
    private val viewModel: HelpSupportViewModel,
    private val finish: () -> Unit,
    private val closeActivity: (() -> Unit)?,
    private val getSignedUrl: (String) -> Unit,
    private val openVoiceAssistant: () -> Unit,
    private val openTicketListing: (String) -> Unit,
    private val navigateToIntent: (Cta) -> Unit,
    // recomposition and default flags of the original call
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // A null closeActivity is replaced by an empty lambda, so the screen always receives a
        // close callback.
        HelpSupportScreen(
            startDestination,
            launchPoint,
            viewModel,
            finish,
            closeActivity ?: {},
            getSignedUrl,
            openVoiceAssistant,
            openTicketListing,
            navigateToIntent
        )
    }
}
