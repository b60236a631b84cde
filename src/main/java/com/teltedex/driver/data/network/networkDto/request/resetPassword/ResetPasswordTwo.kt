/*
 * Describes a password-reset request body that sends a driver id, a uuid, a password and a mobile
 * type, each under its own Gson key.
 */
package com.teltedex.driver.data.network.networkDto.request.resetPassword

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class ResetPasswordTwo(
    @SerializedName("driverId")
    val driverId : String,
    @SerializedName("uuid")
    val uuid : String,
    @SerializedName("password")
    val password : String,
    @SerializedName("mobileType")
    val mobileType : String,

)
