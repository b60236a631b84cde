/*
 * Holds the dashboard payload: driver identity, three wallet balances, transaction and battery
 * lists, status and the nested security scheme, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.teltedex.driver.data.network.networkDto.response.dashboardResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("driverName") val driverName: String,
    @SerializedName("driverId") val driverId: String,
    @SerializedName("cashWallet") val cashWallet: Double,
    @SerializedName("pointsWallet") val pointsWallet: Double,
    @SerializedName("penaltyWallet") val penaltyWallet: Double,
    @SerializedName("transactionData") val transactionData: List<Transactions>,
    @SerializedName("batteries") val batteries: List<String>,
    @SerializedName("status") val status: String,
    @SerializedName("securityScheme") val securityScheme: SecurityScheme
)
