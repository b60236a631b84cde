/*
 * Records a view of the help center. It builds a view event named HelpCenter_View for the
 * HelpCenter screen, then sends it through the view model's sendEvent and passes the same name and
 * request to GlideResourceHelper's logEvent.
 */
package com.teltedex.driver.ui.ticketCreation

import app.ui.misc.GlideResourceHelper
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

fun HelpSupportViewModel.trackHelpCenterView() {
    sendEvent(
        TrackEventRequest(
            eventName = "HelpCenter_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
    GlideResourceHelper.getInstance()!!.logEvent(
        "HelpCenter_View",
        TrackEventRequest(
            eventName = "HelpCenter_View",
            screenName = "HelpCenter",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
