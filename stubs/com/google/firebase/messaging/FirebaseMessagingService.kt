// Stand-in for the Firebase Cloud Messaging service (not served). Messages are handed in as Android
// hands them to the real service, by an intent to the subclass: action RECEIVE with the message's
// data as string extras calls c(message); action NEW_TOKEN with the "token" extra calls d(token).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun c(remoteMessage: RemoteMessage) {
    }

    open fun d(token: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_RECEIVE -> {
                val extras = intent.extras
                val data = HashMap<String, String>()
                extras?.keySet()?.forEach { key -> extras.getString(key)?.let { data[key] = it } }
                c(RemoteMessage(data))
            }
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { d(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
