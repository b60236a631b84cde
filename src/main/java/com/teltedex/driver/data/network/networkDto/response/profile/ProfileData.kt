/*
 * Groups a toolbar, driver info and navigation tile list; each part is nullable and defaults to
 * null.
 */
package com.teltedex.driver.data.network.networkDto.response.profile

import json.JsonName

data class ProfileData(

    @JsonName("toolBar")
    val toolBar: ToolBar? = null,
    @JsonName("driverInfo")
    val driverInfo: DriverInfo? = null,
    @JsonName("navigationTiles")
    val navigationTiles: List<TileItemData>? = null
)
