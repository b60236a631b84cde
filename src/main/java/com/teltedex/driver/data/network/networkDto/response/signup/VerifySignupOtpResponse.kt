package com.teltedex.driver.data.network.networkDto.response.signup

import com.google.gson.annotations.SerializedName

/* -------------------------------------------------------------------------
 * 🔹 Full response object
 * ------------------------------------------------------------------------- */
data class VerifySignupOtpResponse(
    @SerializedName("data")
    val data: VerifySignupOtpData,

    @SerializedName("message")
    val message: String,

    @SerializedName("success")
    val success: Boolean
)
