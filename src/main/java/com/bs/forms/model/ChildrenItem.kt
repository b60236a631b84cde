/*
 * Pairs a condition string with the nullable FieldsItem list under it.
 */
package com.bs.forms.model

data class ChildrenItem(
    val condition: String? = null,
    val then: List<FieldsItem?>? = null
)
