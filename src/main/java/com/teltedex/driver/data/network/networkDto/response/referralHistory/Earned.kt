/*
 * One earned referral entry; the JSON key "driverName" fills name, and the integer price is the
 * one field Pending entries lack.
 */
package com.teltedex.driver.data.network.networkDto.response.referralHistory

import com.google.gson.annotations.SerializedName

data class Earned(
    @SerializedName("id")
    val id: Int,
    @SerializedName("driverName")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("price")
    val price: Int
)
