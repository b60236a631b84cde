/*
 * Response envelope pairing a Data payload with a message and success flag; Serializable.
 */
package com.teltedex.driver.data.network.networkDto.response.allmobileResponse

import ed.b_2
import java.io.Serializable

data class AllMobileResponse(
    @field:b_2("data") val `data`: Data,
    @field:b_2("message") val message: String,
    @field:b_2("success") val success: Boolean
) : Serializable
