/*
 * Holds a city list reply: KeyValueData entries, a message string and a success flag.
 */
package com.teltedex.driver.data.network.networkDto.response.lead

import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData
import ed.b_2

data class CityResponse(
    @b_2("data")
    val data: List<KeyValueData>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
