/*
 * Pairs a nullable label with a nullable isChecked string, kept from shrinking.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import androidx.annotation.Keep

@Keep
data class RadioData(
    val label: String? = null,
    val isChecked: String? = null,
)
