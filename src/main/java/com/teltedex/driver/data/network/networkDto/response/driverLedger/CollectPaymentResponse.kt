/*
 * Wraps a CollectPaymentResponseData payload with a success flag and a message; every field
 * defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class CollectPaymentResponse(

    @b_2("data")
    val data: CollectPaymentResponseData? = null,

    @b_2("success")
    val success: Boolean? = null,

    @b_2("message")
    val message: String? = null
)
