package com.bs.cards.compose.model

/** The chips a card section shows in its rows. */
data class CardSectionViewData(
    val textChips: List<ChipsView>? = null,
    val keyValueChips: List<KeyValueData>? = null,
    val header: String? = null,
    val headerWithChipSectionList: List<ChipsView>? = null,
)
