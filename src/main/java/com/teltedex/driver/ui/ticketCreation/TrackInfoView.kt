package com.teltedex.driver.ui.ticketCreation

import analytics.AnalyticsProvider
import androidx.compose.runtime.State
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

/**
 * The key is the trimmed sub-category chip text plus _Info_View, so " Battery " gives
 * Battery_Info_View. If any link in the chain is null, the key becomes null_Info_View.
 */
fun HelpSupportViewModel.trackInfoView(uiState: State<TicketCreationUiState>) {
    sendEvent(
        TrackEventRequest(
            eventKey = uiState.value.subCategory?.textChip?.text?.trim() + "_Info_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
    AnalyticsProvider.getTracker()!!.logEvent(
        uiState.value.subCategory?.textChip?.text?.trim() + "_Info_View",
        TrackEventRequest(
            eventKey = uiState.value.subCategory?.textChip?.text?.trim() + "_Info_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
