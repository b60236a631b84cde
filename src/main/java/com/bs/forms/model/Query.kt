/*
 * Optional key paired with a type string rather than with a value.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class Query(
    val key: String? =null,
    val type: String? =null
)
