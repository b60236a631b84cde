/*
 * Immutable pair of a media item's name and its URL string, both required.
 */
package com.bs.forms.model

import androidx.annotation.Keep

@Keep
data class MediaData(
    val name: String,
    val url: String
)
