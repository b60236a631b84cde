/*
 * Single-field JSON body that sends a mobile number, keyed as "mobile" by Gson.
 */
package com.teltedex.driver.data.network.networkDto.request.resetPassword

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class OtpSignUpRequest(
    @SerializedName("mobile")
    val mobile : String,

)
