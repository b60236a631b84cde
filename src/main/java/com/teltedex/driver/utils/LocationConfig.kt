package com.teltedex.driver.utils

/**
 * Upload intervals of the location service in the foreground and in the background; a value that
 * is not positive leaves the service's default (1 and 5 minutes).
 */
object LocationConfig {
    @JvmField
    var foregroundIntervalMs: Long = 0

    @JvmField
    var backgroundIntervalMs: Long = 0
}
