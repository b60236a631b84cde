/*
 * Top-level training-video reply: Gson maps success, message and the nested Data object from this
 * package.
 */
package com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse

import com.google.gson.annotations.SerializedName

data class TrainingVideoResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
)
