package com.teltedex.driver.ui.ticketCreation

import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.events.TrackingEventType
import app.ui.misc.GlideResourceHelper

/**
 * Handles a click on a help center CTA: navigates inside the app for compose screens,
 * otherwise hands the CTA on as an intent, then tracks the click.
 */
class HelpCtaClickHandler(
    val navigateToIntent: (Cta) -> Unit,
    val viewModel: HelpSupportViewModel,
    val navController: NavHostController
) : (Cta, String, String) -> Unit {

    override fun invoke(cta: Cta, text: String, tileType: String) {
        // Compose-screen CTAs navigate by the route in cta.intent; with a null intent nothing
        // navigates, but the click is still tracked.
        if (cta.type == "composeScreen") {
            if (cta.intent != null)
                navController.navigate(cta.intent)
        } else
            navigateToIntent(cta)
        // ISSUE tiles all share one event name; other tiles are tracked under their own text.
        GlideResourceHelper.getInstance()!!.trackEvent(
            if (tileType == "ISSUE") "help_center_issue_click" else text,
            TrackEventRequest(
                eventName = if (tileType == "ISSUE") "help_center_issue_click" else text,
                eventType = TrackingEventType.CLICK.type,
                screenName = "HelpCenter",
                issueName = text
            )
        )
        // State is reset after every click, whether or not navigation happened.
        viewModel.clearError()
    }
}
