package com.bs.cards.compose.model

data class ChipsView(val text: String, val style: TxtStyle? = null)
