/*
 * Turns the location results passed to the overridden a() into either stored upload batches or
 * listener calls, by type. Type 0 saves each fix that its LocationService has not seen yet as a
 * one-point LocationBatch through driverDao; any other type relays each fix, or a missing result,
 * to the listener of a LocationTracker.
 */
package com.teltedex.driver.androidService

import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import entity.LocationBatch
import app.parcel.map.b_2
import app.permissions.LocationTracker

import java.util.ArrayList

import kotlinx.coroutines.r0_2

class LocationResultHandler(val userC: Any, val type : Int = 0) :
    b_2() {

    override fun a(locationResult: LocationResult?) {
        when (type) {
            0 -> {
                val userC = userC as LocationService
                locationResult?.let {
                    for (location in it.locations) {
                        location?.let {
                            val locationList = mutableListOf<LatLng>()
                            val lastLocation = LatLng(location.latitude, location.longitude)
                            // Fixes are deduplicated by time alone: a fix repeated in a later
                            // result is skipped, and so is a different fix whose time equals one
                            // already stored.
                            if (!userC.seenTimestamps.contains(location.time)) {
                                locationList.add(lastLocation)
                                userC.seenTimestamps.add(location.time)
                                val locationBatch = LocationBatch(ArrayList(locationList), location.time)
                                i4_2.R(userC.coroutineScope, r0_2.b, null) {
                                    userC.driverDao.insertBatch(locationBatch)
                                }
                            }
                        }
                    }
                }


            }
            else -> {
                val userC = userC as LocationTracker
                // A null result triggers only onLocationUnavailable; a non-null result with no
                // locations calls nothing.
                if (locationResult == null) {
                    userC.listener.onLocationUnavailable()
                    return
                }
                for (location in locationResult.locations) {
                    userC.listener.onLocationChanged(location)
                }
            }
        }
    }

}
