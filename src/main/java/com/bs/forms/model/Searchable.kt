/*
 * Holds one optional SearchAPI request, which is null by default.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class Searchable(
    val api: SearchAPI? = null
)
