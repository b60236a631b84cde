/*
 * Gson maps the OTP verification reply from its success, message and data keys; the enclosing
 * object only groups the type.
 */
package com.teltedex.driver.data.network.networkDto.response.resetPassword

import com.google.gson.annotations.SerializedName

object ResetPassword {
    data class VerifyOtpResponse(
        @SerializedName("success") val success: Boolean,
        @SerializedName("message") val message: String,
        @SerializedName("data") val data: VerifyOtpResponseData
    )

}
