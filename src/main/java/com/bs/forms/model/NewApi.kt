/*
 * Optional request description: method, query pairs, id parameter, form-data flag and URL.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class NewApi(
    val method: String? =null,
    val query: ArrayList<NewQuery>? =null,
    val param: Params? =null,
    val formData: Boolean? =null,
    val url: String? =null
)
