package com.bs.cards.compose.model

/** One chip of a card: its text and the colours it is drawn in. */
data class ChipsView(val text: String, val style: TxtStyle? = null)
