/*
 * Languages reply envelope; unlike the invoice envelopes, data, success and message are all
 * nullable with null defaults.
 */
package com.teltedex.driver.data.network.networkDto.response.language

import com.google.gson.annotations.SerializedName

data class LanguagesResponse(
    @SerializedName("data")
    val data: LanguageData? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
