package com.teltedex.driver.data.network.networkDto.response.signup

import com.google.gson.annotations.SerializedName

/* -------------------------------------------------------------------------
 * 🔹 Data object — e.g. after OTP verification
 * ------------------------------------------------------------------------- */
data class VerifySignupOtpData(
    @SerializedName("uuid")
    val uuid: String
)
