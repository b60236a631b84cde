package com.bs.forms.model

import androidx.annotation.Keep

/** One field of a form section; children hold the fields shown when a condition on it holds. */
@Keep
data class FieldsItem(
    val key: String? = null,
    val label: String? = null,
    val type: String? = null,
    val children: List<ChildrenItem?>? = null
)
