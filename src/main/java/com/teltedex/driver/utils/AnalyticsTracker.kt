package com.teltedex.driver.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest

/**
 * Sends app events to Firebase Analytics. One instance is shared; the application sets its
 * FirebaseAnalytics and the Gson that turns a request into the event's parameters.
 */
class AnalyticsTracker {

    var firebaseAnalytics: FirebaseAnalytics? = null

    fun trackEvent(eventName: String, request: TrackEventRequest) {
        logEvent(eventName, request)
    }

    // Every non-null field of the request becomes a string parameter of the event.
    fun logEvent(eventName: String, request: TrackEventRequest) {
        val bundle = Bundle()
        gson?.toJsonTree(request)?.asJsonObject?.entrySet()?.forEach { (key, value) ->
            if (!value.isJsonNull) bundle.putString(key, if (value.isJsonPrimitive) value.asString else value.toString())
        }
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    companion object {
        @JvmField
        var instance: AnalyticsTracker? = null

        @JvmField
        var gson: Gson? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker? {
            if (instance == null) instance = AnalyticsTracker()
            return instance
        }
    }
}
