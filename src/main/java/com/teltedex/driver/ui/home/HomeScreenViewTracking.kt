package com.teltedex.driver.ui.home

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import app.ui.misc.GlideResourceHelper

suspend fun HomeDashBoardFragment.trackHomeScreenView() {
    homeViewModel.sendEvent(
        TrackEventRequest(actionType = TrackingEventType.VIEW.type, actionLabel = "HomeScreen_View", screenName = "HomePage"),
    )
    // Throws if getInstance returns null. This runs only after sendEvent returns, since both calls
    // run in sequence in this coroutine.
    GlideResourceHelper.getInstance()!!
        .trackEvent("HomeScreen_View", TrackEventRequest(actionType = TrackingEventType.VIEW.type, actionLabel = "HomeScreen_View", screenName = "HomePage"))
    homeViewModel.loadDashboard()
}
