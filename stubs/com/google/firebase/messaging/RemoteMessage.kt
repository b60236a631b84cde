// Stand-in for Firebase Cloud Messaging's message (not served): f() is the message's data.
package com.google.firebase.messaging

class RemoteMessage(private val data: Map<String, String>) {
    fun f(): Map<String, String> = data
}
