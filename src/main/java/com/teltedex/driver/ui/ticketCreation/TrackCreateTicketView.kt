/*
 * Records that the create-ticket screen was viewed. It builds a view event named
 * HelpCenter_CreateTicket_View for the HelpCenter screen and hands it both to the view model's
 * sendEvent and to GlideResourceHelper's logEvent, under the same name.
 */
package com.teltedex.driver.ui.ticketCreation

import app.ui.misc.GlideResourceHelper
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

fun HelpSupportViewModel.trackCreateTicketView() {
    sendEvent(
        TrackEventRequest(
            eventName = "HelpCenter_CreateTicket_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
    GlideResourceHelper.getInstance()!!.logEvent(
        "HelpCenter_CreateTicket_View",
        TrackEventRequest(
            eventName = "HelpCenter_CreateTicket_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
