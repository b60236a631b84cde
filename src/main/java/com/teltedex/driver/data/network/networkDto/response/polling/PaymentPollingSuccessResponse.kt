/*
 * Pairs a required status string with optional PaymentPollingSuccessData, defaulting to null.
 */
package com.teltedex.driver.data.network.networkDto.response.polling

data class PaymentPollingSuccessResponse(
    val status: String,
    val data: PaymentPollingSuccessData? = null
)
