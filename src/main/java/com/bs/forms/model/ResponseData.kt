/*
 * Success flag and message, plus a mutable untyped data payload that defaults to null.
 */
package com.bs.forms.model

import androidx.annotation.Keep
import ed.b_2

@Keep
data class ResponseData(
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String,
    @b_2("data") var data: Any? = null
)
