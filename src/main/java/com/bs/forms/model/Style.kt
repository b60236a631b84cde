package com.bs.forms.model

/** Text style of a prefix or suffix: a colour string, a size in sp and a weight name. */
data class Style(
    val color: String? = null,
    val fontSize: Double? = null,
    val fontWeight: String? = null,
    val backgroundColor: String? = null,
    val padding: Int? = null
)
