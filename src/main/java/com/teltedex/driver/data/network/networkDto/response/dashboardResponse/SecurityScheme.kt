/*
 * Security scheme in the dashboard payload; Gson parses its pricing into a nested Pricing.
 */
package com.teltedex.driver.data.network.networkDto.response.dashboardResponse

import com.google.gson.annotations.SerializedName

data class SecurityScheme(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pricing") val pricing: Pricing
)
