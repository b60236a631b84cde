/*
 * Holds the customer support screen content: an optional toolbar and an optional list of
 * navigation tiles, both defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.customerSupport

import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.data.network.networkDto.response.profile.ToolBar

import json.SerializedName

data class CustomerSupportData(
    @SerializedName("toolBar") val toolBar: ToolBar? = null,
    @SerializedName("navigationTiles") val navigationTiles: List<TileItemData>? = null
)
