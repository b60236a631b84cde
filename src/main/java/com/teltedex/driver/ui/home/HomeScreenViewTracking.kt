/*
 * Records the home screen view twice, through the view model's sendEvent and the AnalyticsTracker
 * singleton with the same event fields. It then loads the dashboard.
 */
package com.teltedex.driver.ui.home

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker

suspend fun HomeDashBoardFragment.trackHomeScreenView() {
    homeViewModel.sendEvent(
        TrackEventRequest(eventType = TrackingEventType.VIEW.type, eventName = "HomeScreen_View", screenName = "HomePage"),
    )
    // The !! throws if getInstance returns null, so the dashboard load below is then skipped.
    AnalyticsTracker.getInstance()!!
        .trackEvent("HomeScreen_View", TrackEventRequest(eventType = TrackingEventType.VIEW.type, eventName = "HomeScreen_View", screenName = "HomePage"))
    homeViewModel.loadDashboard()
}
