/*
 * Describes one request; every field defaults to null when absent.
 */
package com.bs.forms.model

data class Api(
	val method: String? = null,
	val query: Query? = null,
	val body: List<Body>? = null,
	val param: Params? = null,
	val formData: Boolean? = null,
	val url: String? = null,
	val queryArray: List<Query>? = null
)
