/*
 * Pairs a polling duration with a CollectPaymentApi; either may be null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class Polling(
    @b_2("duration") val duration: Long? = null,
    @b_2("api") val api: CollectPaymentApi? = null
)
