/*
 * Section entry with an optional key-value pair and chip header, both null by default.
 */
package com.bs.cards.compose.model

data class KeyValueSectionType2(
    val keyValueData:KeyValueData? = null,
    val headerWithChips: HeaderWithChips? = null
)
