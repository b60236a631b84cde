/*
 * Response envelope with a success flag, a required message and an optional DskModel list
 * defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import json.SerializedName

data class NearByDskResponse(
    @SerializedName("data") val data: List<DskModel>? = null,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
