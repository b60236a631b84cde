/*
 * Nullable lists of CtasItem and SectionItem, where each list element may also be null.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class ProcessedForm(
    val ctas: List<CtasItem?>? = null,
    val sections: List<SectionItem?>? = null
)
