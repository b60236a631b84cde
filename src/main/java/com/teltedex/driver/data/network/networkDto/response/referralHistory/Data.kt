/*
 * Referral history payload: earned and pending lists read from the capitalized "Earned" and
 * "Pending" JSON keys, plus an integer credit total.
 */
package com.teltedex.driver.data.network.networkDto.response.referralHistory

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Earned")
    val earned: List<Earned>,
    @SerializedName("Pending")
    val pending: List<Pending>,
    @SerializedName("totalCredits")
    val totalCredits: Int
)
