/*
 * A response envelope (data, message, success) whose optional data lists batteries, each known
 * only by an optional id.
 */
package com.teltedex.driver.data.network.networkDto.response.assetInfo

import ed.b_2

data class AssetInfoResponse(
    @b_2("data")
    val data: AssetInfoData?,
    @b_2("message")
    val message: String?,
    @b_2("success")
    val success: Boolean
)

data class AssetInfoData(
    @b_2("batteries")
    val batteries: List<Battery>?
)

data class Battery(
    @b_2("id")
    val id: String?
)
