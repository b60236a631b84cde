package com.bs.forms.model

/**
 * A prefix or suffix of a form field: component "text", "icon" or "switch"; data is the text or
 * the icon URL.
 */
data class Suffix(
    val component: String? = null,
    val data: String? = null,
    val style: Style? = null,
    val switchData: SwitchData? = null,
    val appendLabel: String? = null
)
