package com.teltedex.driver.utils

/**
 * The driver's last known position, written when the main screen reads the device location and
 * read by the calls that report it.
 */
object LocationStore {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
