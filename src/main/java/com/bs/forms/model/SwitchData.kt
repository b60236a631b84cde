package com.bs.forms.model

/** A switch prefix: its icon URL and the labels it cycles through. */
data class SwitchData(
    val icon: String? = null,
    val textList: List<String>? = null
)
