/*
 * Describes an issue-form dropdown with an optional title, placeholder and selectable items, each
 * defaulting to null when omitted.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import com.bs.scannermodule.models.DropDownData
import json.SerializedName

data class IssueDropDown(
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<DropDownData>? = null
)
