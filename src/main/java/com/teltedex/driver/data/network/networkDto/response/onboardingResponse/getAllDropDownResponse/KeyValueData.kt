/*
 * Value/label pair; both strings are non-null, with no defaults, and each is annotated with b_2
 * carrying its own field name.
 */
package com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse

import ed.b_2

data class KeyValueData(
	@b_2("value")
    val value: String,
	@b_2("label")
    val label: String
)
