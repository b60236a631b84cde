/*
 * Nests the swap transaction body, a station id and battery id pair, inside an object.
 */
package com.teltedex.driver.data.network.networkDto.request.swapStation

object SwapTransactionRequest {
    data class SwapTransactionRequestBody(
        val stationId: String,
        val batteryId: String
    )
}
