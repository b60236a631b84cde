/*
 * Route strings for the driver profile area, one per destination.
 */
package com.teltedex.driver.ui.account

enum class DriverProfileRoutes(
    val route: String
) {
    PROFILE("profile"),
    LEAVE_CALENDER("leave_calender"),
    CUSTOMER_SUPPORT("customer_support")
}
