package com.teltedex.driver.ui.ticketCreation

import analytics.AnalyticsProvider
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

/**
 * Reports through both sendEvent and the analytics tracker; a missing tracker throws at the !!
 * after sendEvent has already run.
 */
fun HelpSupportViewModel.trackCreateTicketView() {
    sendEvent(
        TrackEventRequest(
            eventKey = "HelpCenter_CreateTicket_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
    AnalyticsProvider.getTracker()!!.logEvent(
        "HelpCenter_CreateTicket_View",
        TrackEventRequest(
            eventKey = "HelpCenter_CreateTicket_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
