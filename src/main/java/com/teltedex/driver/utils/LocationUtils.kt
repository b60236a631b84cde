package com.teltedex.driver.utils

/** The driver's last known position as the "lat,lng" text that requests carry in their location header. */
object LocationUtils {
    fun getLocation(): String = "${LocationStore.latitude},${LocationStore.longitude}"
}
