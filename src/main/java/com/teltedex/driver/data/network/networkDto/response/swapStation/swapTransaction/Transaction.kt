/*
 * Records one battery swap: the driver, station, partner, battery and battery manufacturer
 * involved, when it started and its status, with every field, including the underscore-named ones,
 * held as a string.
 */
package com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction

import ed.b_2

data class Transaction(
    @b_2("transactionId")
    val transactionId: String,

    @b_2("partnerId")
    val partnerId: String,

    @b_2("batteryManufacturer")
    val batteryManufacturer: String,

    @b_2("_id")
    val _id: String,

    @b_2("__v")
    val __v: String,

    @b_2("startedAt")
    val startedAt: String,

    @b_2("stationId")
    val stationId: String,

    @b_2("batteryId")
    val batteryId: String,

    @b_2("driverId")
    val driverId: String,

    @b_2("status")
    val status: String
)
