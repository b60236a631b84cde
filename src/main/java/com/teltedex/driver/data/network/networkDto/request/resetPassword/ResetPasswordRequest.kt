/*
 * Wraps the JSON body for changing a password, sending the old and new password under fixed Gson
 * keys.
 */
package com.teltedex.driver.data.network.networkDto.request.resetPassword

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

object ResetPasswordRequest {
    @Stable
    data class ResetPasswordBody(
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String,

    )
}
