/*
 * Defines the JSON body for a referral request, pairing a driver name with a mobile number under
 * fixed Gson keys.
 */
package com.teltedex.driver.data.network.networkDto.request.referralRequest

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

object ReferralRequest {

    @Stable
    data class ReferralRequestBody(
        @SerializedName("driverName")
        val driverName: String,
        @SerializedName("mobile")
        val mobile: String,

    )

}
