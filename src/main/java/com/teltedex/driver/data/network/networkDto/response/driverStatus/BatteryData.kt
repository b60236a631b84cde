/*
 * One battery in the driver status reply, with capacity, swap rate, maker, occupant and
 * replacement markers.
 */
package com.teltedex.driver.data.network.networkDto.response.driverStatus

import ed.b_2

/**
 * Only status, capacity and swapsPerBattery are fixed; the other six fields can be reassigned
 * after construction.
 */
data class BatteryData(
    @b_2("id")
    var id: String,
    @b_2("status")
    val status: Boolean,
    @b_2("capacity")
    val capacity: Int,
    @b_2("swapsPerBattery")
    val swapsPerBattery: Float,
    @b_2("isRemoved")
    var isRemoved: Boolean,
    @b_2("isAdded")
    var isAdded: Boolean,
    @b_2("oldBattery")
    var oldBattery: String,
    @b_2("manufacturerName")
    var manufacturerName: String,
    @b_2("occupant")
    var occupant: String,
)
