/*
 * One key/value pair; both default to null when not supplied.
 */
package com.bs.forms.model

data class Body(
    val key: String? = null,
    val value: String? = null
)
