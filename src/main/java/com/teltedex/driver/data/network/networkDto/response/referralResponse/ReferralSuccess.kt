/*
 * Wraps a referral response: a success flag and message, plus the lead record nested as Data.
 */
package com.teltedex.driver.data.network.networkDto.response.referralResponse

import com.google.gson.annotations.SerializedName

data class ReferralSuccess (

    @SerializedName("success") val success : Boolean,
    @SerializedName("message") val message : String,
    @SerializedName("data") val data : Data

)
