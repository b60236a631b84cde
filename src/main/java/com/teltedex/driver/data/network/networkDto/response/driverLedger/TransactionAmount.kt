/*
 * Holds an amount's text with an optional TxtStyle and type; every field defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.bs.cards.compose.model.TxtStyle

import ed.b_2

data class TransactionAmount(
    @b_2("style") val style: TxtStyle? = null,
    @b_2("text") val text: String? = null,
    @b_2("type") val type: String? = null
)
