/*
 * Holds one filter entry read from JSON: an optional type and label, plus an untyped, nullable
 * list of values.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.google.gson.annotations.SerializedName

data class Filter(

    @SerializedName("type")
    val type: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("data")
    val data: List<Any>?
)
