/*
 * Wraps customer support data with a success flag and message; all three fields are non-nullable
 * and have no defaults.
 */
package com.teltedex.driver.data.network.networkDto.response.customerSupport

import json.SerializedName

data class CustomerSupportResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: CustomerSupportData
)
