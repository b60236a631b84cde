package com.bs.forms.model

import androidx.annotation.Keep

/** One section of a processed form: its title and its fields. */
@Keep
data class SectionItem(
    val label: String? = null,
    val fields: List<FieldsItem?>? = null
)
