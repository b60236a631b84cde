/*
 * One training video, holding only the link read from "url".
 */
package com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("url")
    val url: String
)
