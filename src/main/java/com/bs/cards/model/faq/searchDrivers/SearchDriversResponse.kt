/*
 * Carries a success flag, a message and a non-null list of DriversData.
 */
package com.bs.cards.model.faq.searchDrivers

import ed.b_2

data class SearchDriversResponse(
	@field:b_2("success") val success: Boolean,
	@field:b_2("message") val message: String,
	@field:b_2("data") val drivers: List<DriversData>,
)
