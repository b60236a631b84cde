/*
 * One language entry: heading and sub_heading text, its value, and a selected flag, each nullable
 * and defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.language

import com.google.gson.annotations.SerializedName

data class LanguageItem(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subHeading: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("selected")
    val isSelected: Boolean? = null
)
