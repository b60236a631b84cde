/*
 * Wraps a DataWithMessageResponseData payload with a top-level message and success flag.
 */
package com.teltedex.driver.data.network.networkDto.response

import ed.b_2

data class DataWithMessageResponse(
    @b_2("data")
    val `data`: DataWithMessageResponseData,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
