/*
 * Describes a chip's text, icon URL and text style, each nullable and null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.bs.cards.compose.model.TxtStyle
import ed.b_2

data class ChipTextWithIcon(
    @b_2("text")
    val text: String?=null,
    @b_2("iconUrl")
    val iconUrl: String?=null,
    @b_2("style")
    val style: TxtStyle?=null,
)
