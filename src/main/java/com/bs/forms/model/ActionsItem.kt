/*
 * Holds one action's type, its validation flag and its Api.
 */
package com.bs.forms.model

data class ActionsItem(
	val type: String? = null,
	val validationRequired: Boolean? = null,
	val api: Api? = null
)
