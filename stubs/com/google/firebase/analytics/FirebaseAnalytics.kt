package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.g1_2

/**
 * Stand-in for Firebase Analytics (not served): one instance per process whose measurement client
 * a_2 keeps the logged events in memory while collection is enabled.
 */
class FirebaseAnalytics private constructor(@JvmField val a_2: g1_2) {

    fun logEvent(name: String, params: Bundle?) {
        a_2.log(name, params ?: Bundle())
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics(g1_2()).also { instance = it } }
    }
}
