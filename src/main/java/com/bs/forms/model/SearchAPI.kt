/*
 * Search request with optional method, KeyValueData query list, form-data flag and URL; unlike
 * NewApi it has no id parameter.
 */
package com.bs.forms.model

import androidx.annotation.Keep
import com.bs.cards.compose.model.KeyValueData

@Keep
data class SearchAPI(
    val method: String? = null,
    val query: List<KeyValueData?>? = null,
    val formData: Boolean? = null,
    val url: String? = null
)
