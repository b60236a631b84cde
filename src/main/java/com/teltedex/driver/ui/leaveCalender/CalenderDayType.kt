/*
 * Pairs each calendar day kind with a fixed string tag, NONE included.
 */
package com.teltedex.driver.ui.leaveCalender

enum class CalenderDayType(val type: String) {
    SWAP("swap"),
    BATTERY_SUBMIT("batterySubmit"),
    LEAVE("leave"),
    PENALTY("penalty"),
    NONE("none");
}
