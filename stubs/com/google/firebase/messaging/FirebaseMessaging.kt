// Stand-in for Firebase Cloud Messaging's client (not served). d() is getToken: the push token is
// the one the messaging service was last handed (NEW_TOKEN, stored as "device_token"), else the
// setting `fcm.token`, else a token made once for this process.
package com.google.firebase.messaging

import com.google.android.gms.internal.measurement.i4_2
import tasks.Task
import tasks.TaskImpl
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val processToken by lazy { UUID.randomUUID().toString() }

    fun d(): Task<String> {
        val stored = i4_2.G()
        val token = stored.ifEmpty { System.getProperty("fcm.token") ?: processToken }
        return TaskImpl<String>().also { it.setResult(token) }
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared

        /** getInstance under its shrunk name. */
        @JvmStatic
        fun c(): FirebaseMessaging = shared
    }
}
