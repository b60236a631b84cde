/*
 * Holds five string fields for a lead as one immutable value.
 */
package com.teltedex.driver.data.network.networkDto.request.lead

data class GenerateLeadRequest(
    val mobile: String,
    val name: String,
    val uuid: String,
    val cityName: String,
    val vehicleType: String
)
