/*
 * Describes the input widgets an issue description offers; each defaults to null, so any subset of
 * the four may appear.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import json.SerializedName

data class IssueDescriptionInput(
    @SerializedName("choiceSeparator") val choiceSeparator: ChoiceSeparator? = null,
    @SerializedName("voiceRecord") val voiceRecord: VoiceRecord? = null,
    @SerializedName("uploadImage") val uploadImage: UploadImage? = null,
    @SerializedName("textField") val textField: TextField? = null
)
