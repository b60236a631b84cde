/*
 * Top-level response holding a non-null success flag, a message and the Data with the transaction
 * list.
 */
package com.teltedex.driver.data.network.networkDto.response.norteVexRespose

import ed.b_2

data class NorteVexResponse(
    @b_2("success")
    val success: Boolean,
    @b_2("message")
    val message: String,
    @b_2("data")
    val data: Data
)
