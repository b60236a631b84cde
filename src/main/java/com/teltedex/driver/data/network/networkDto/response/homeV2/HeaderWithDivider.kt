/*
 * Pairs a required label with a required clickable value.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

data class HeaderWithDivider(
    val label: String,
    val value: ClickableText
)
