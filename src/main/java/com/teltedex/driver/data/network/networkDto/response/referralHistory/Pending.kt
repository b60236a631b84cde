/*
 * One pending referral entry with Earned's fields minus price; "driverName" maps to name, and
 * createdAt stays an unparsed string.
 */
package com.teltedex.driver.data.network.networkDto.response.referralHistory

import com.google.gson.annotations.SerializedName

data class Pending(
    @SerializedName("id")
    val id: Int,
    @SerializedName("driverName")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("createdAt")
    val createdAt: String
)
