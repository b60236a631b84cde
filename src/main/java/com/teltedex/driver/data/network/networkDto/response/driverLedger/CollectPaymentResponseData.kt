/*
 * Carries QR details: its url, id and status, a Polling object and two Long expiry values. Every
 * field is nullable.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

/**
 * meta is typed Any?, so a caller must check its runtime type before using it.
 */
data class CollectPaymentResponseData(

    @b_2("qrUrl")
    val qrUrl: String? = null,

    @b_2("qrId")
    val qrId: String? = null,

    @b_2("polling")
    val polling: Polling? = null,

    @b_2("qrExpiry")
    val qrExpiry: Long? = null,

    @b_2("qrStatus")
    val qrStatus: String? = null,

    @b_2("meta")
    val meta: Any? = null,

    @b_2("expiry")
    val expiry: Long? = null
)
