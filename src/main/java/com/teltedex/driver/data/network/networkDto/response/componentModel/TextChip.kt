/*
 * Chip with display text, a value, a required TxtStyle and an optional Cta.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.bs.cards.compose.model.TxtStyle

data class TextChip(
    val cta: Cta? = null,
    val style: TxtStyle,
    val text: String,
    val value: String
)
