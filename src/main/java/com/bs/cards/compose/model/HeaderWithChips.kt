package com.bs.cards.compose.model

/** A card section's header and the chips shown beside it. */
data class HeaderWithChips(val header: String? = null, val chips: List<ChipsView?>? = null)
