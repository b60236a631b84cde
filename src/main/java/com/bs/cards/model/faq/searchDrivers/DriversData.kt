/*
 * Holds one label and value pair, both non-null immutable strings.
 */
package com.bs.cards.model.faq.searchDrivers

import ed.b_2

data class DriversData(
	@field:b_2("label") val label: String,
	@field:b_2("value") val value: String,
)
