/*
 * Wraps one optional id string, carried in NewApi's param field.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class Params(
    val id: String? =null
)
