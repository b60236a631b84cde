/*
 * Pairs optional popup content with an optional id and type string.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

data class PopupResponse(
    val data: PopupData? = null,
    val id: String? = null,
    val type: String? = null
)
