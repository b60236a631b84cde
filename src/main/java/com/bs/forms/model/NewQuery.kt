/*
 * Optional key/value string pair, used for the entries of NewApi's query list.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class NewQuery(
    val key: String? =null,
    val value: String? =null
)
