/*
 * Gson fills both integer amounts from the pricing object nested in a security scheme.
 */
package com.teltedex.driver.data.network.networkDto.response.dashboardResponse

import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("securityDeposit") val securityDeposit: Int,
    @SerializedName("oneTimeRegistrationFees") val oneTimeRegistrationFees: Int
)
