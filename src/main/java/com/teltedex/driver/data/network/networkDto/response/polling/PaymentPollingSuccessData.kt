/*
 * Carries one untyped meta value that defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.polling

data class PaymentPollingSuccessData(
    val meta: Any? = null
)
