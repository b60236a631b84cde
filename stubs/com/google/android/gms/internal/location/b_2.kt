// Stand-in for the fused location provider client of Play services (the device's location source,
// which Play services give and Robolectric has not). h(request, callback, looper) delivers the fix
// that the setting gives (system property "driver.location.fix", "lat,lng") to the callback on the
// looper at once and then every request interval until removeLocationUpdates, and lastLocation
// answers it as the last fix; with no setting it delivers nothing and the last fix is null.
package com.google.android.gms.internal.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class b_2(val context: Context) {

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(fix())

    private val updates = HashMap<LocationCallback, Pair<Handler, Runnable>>()

    fun h(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val handler = Handler(looper)
        val delivery = object : Runnable {
            override fun run() {
                fix()?.let { callback.onLocationResult(LocationResult.create(listOf(it))) }
                handler.postDelayed(this, request.intervalMillis)
            }
        }
        updates[callback] = handler to delivery
        handler.post(delivery)
    }

    /** Stops the deliveries to callback that h started on this client. */
    fun removeLocationUpdates(callback: LocationCallback) {
        updates.remove(callback)?.let { (handler, delivery) -> handler.removeCallbacks(delivery) }
    }

    companion object {
        const val FIX_SETTING = "driver.location.fix"

        fun fix(): Location? {
            val value = System.getProperty(FIX_SETTING) ?: return null
            val parts = value.split(",")
            return Location("fused").apply {
                latitude = parts[0].trim().toDouble()
                longitude = parts[1].trim().toDouble()
                time = System.currentTimeMillis()
            }
        }
    }
}
