package com.teltedex.driver.ui.ticketCreation

import analytics.AnalyticsProvider
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

/**
 * Uses screen name CreateTicketScreen, unlike the other help-center events, and the VIEW event
 * type. The event goes to sendEvent first, then to the tracker.
 */
fun HelpSupportViewModel.trackTicketCreationSuccess() {
    sendEvent(
        TrackEventRequest(
            eventKey = "HelpCenter_TicketCreation_Success",
            screenName = "CreateTicketScreen",
            eventType = TrackingEventType.VIEW.type
        )
    )
    AnalyticsProvider.getTracker()!!.logEvent(
        "HelpCenter_TicketCreation_Success",
        TrackEventRequest(
            eventKey = "HelpCenter_TicketCreation_Success",
            screenName = "CreateTicketScreen",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
