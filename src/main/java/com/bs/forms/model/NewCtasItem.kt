/*
 * A call-to-action with an optional label, type and attached NewApi request.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class NewCtasItem(
    val label: String? =null,
    val type: String? =null,
    val api: NewApi? =null
)
