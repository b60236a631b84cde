/*
 * Payload of the languages reply: an optional toolbar block and the list of language entries, both
 * defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.language

import com.teltedex.driver.data.network.networkDto.response.profile.ToolBar
import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("toolBar")
    val toolBar: ToolBar? = null,
    @SerializedName("languageList")
    val languageList: List<LanguageItem>? = null
)
