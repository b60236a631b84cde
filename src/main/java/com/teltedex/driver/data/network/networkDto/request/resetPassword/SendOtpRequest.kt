/*
 * JSON body carrying only a driver id and a mobile type, each bound to its key through
 * SerializedName.
 */
package com.teltedex.driver.data.network.networkDto.request.resetPassword

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class SendOtpRequest(
    @SerializedName("driverId")
    val driverId : String,
    @SerializedName("mobileType")
    val mobileType : String,

    )
