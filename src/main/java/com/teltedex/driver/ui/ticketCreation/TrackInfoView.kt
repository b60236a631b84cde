/*
 * Records a view of the selected issue's info. The event name is the chip text, trimmed, plus
 * _Info_View, so " Payments " gives Payments_Info_View. If the issue, chip or text is null, the
 * concatenation yields null_Info_View. The same request goes to sendEvent and to
 * GlideResourceHelper's logEvent.
 */
package com.teltedex.driver.ui.ticketCreation

import app.ui.misc.GlideResourceHelper
import androidx.compose.runtime.State
import app.helpsupport.state.HelpSupportUiState
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

fun HelpSupportViewModel.trackInfoView(uiState: State<HelpSupportUiState>) {
    sendEvent(
        TrackEventRequest(
            eventName = uiState.value.selectedIssue?.textChip?.text?.trim() + "_Info_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
    GlideResourceHelper.getInstance()!!.logEvent(
        uiState.value.selectedIssue?.textChip?.text?.trim() + "_Info_View",
        TrackEventRequest(
            eventName = uiState.value.selectedIssue?.textChip?.text?.trim() + "_Info_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
