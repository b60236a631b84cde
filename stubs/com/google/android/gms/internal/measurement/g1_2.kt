package com.google.android.gms.internal.measurement

import android.os.Bundle

/**
 * Stand-in for Firebase Analytics' measurement client (not served). e runs a task on the client;
 * events logged while collection is enabled are kept in events.
 */
class g1_2 {
    @Volatile
    var collectionEnabled = false
    val events = mutableListOf<Pair<String, Bundle>>()

    fun e(task: Runnable) {
        task.run()
    }

    fun log(name: String, params: Bundle) {
        if (collectionEnabled) synchronized(events) { events.add(name to params) }
    }
}
