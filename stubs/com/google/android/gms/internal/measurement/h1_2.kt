package com.google.android.gms.internal.measurement

/**
 * Stand-in for Firebase Analytics' set-collection-enabled task (not served): run on the client, it
 * turns collection on or off. kind tells the task apart from its siblings and is not read.
 */
class h1_2(private val client: g1_2, private val enabled: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        client.collectionEnabled = enabled
    }
}
