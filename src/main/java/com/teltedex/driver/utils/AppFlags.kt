package com.teltedex.driver.utils

/** App-wide one-shot flags: showPreviousDay opens the next swap-history screen on yesterday. */
object AppFlags {
    @JvmField
    var showPreviousDay: Boolean = false
}
