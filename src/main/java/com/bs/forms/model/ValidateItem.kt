package com.bs.forms.model

/**
 * One item a form field lists and checks against, as the form JSON sends it: the label shown and
 * the value kept.
 */
data class ValidateItem(
    val label: String? = null,
    val value: String? = null
)
