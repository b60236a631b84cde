/*
 * One form entry: a key, a value of any type, a required flag and its View.
 */
package com.bs.forms.model

import android.view.View
import androidx.annotation.Keep

@Keep
data class RequestData(
    val key: String,
    val value: Any,
    val required: Boolean,
    val view: View
)
