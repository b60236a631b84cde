/*
 * Gson fills this with the video list stored under "videos".
 */
package com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("videos")
    val videos: List<Videos>
)
