/*
 * Pairs one mobile number with its type; both are nullable and default to empty strings.
 */
package com.teltedex.driver.data.network.networkDto.response.allmobileResponse

import ed.b_2
import java.io.Serializable

data class MobileNo(
    @field:b_2("mobile") val mobile: String? = "",
    @field:b_2("type") val type: String? = ""
) : Serializable
