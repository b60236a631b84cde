/*
 * Describes one swap transaction. Only netPrice is non-null, as a Double; time and amountText stay
 * strings.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import ed.b_2

data class SwapTransactionData(
    @b_2("time")
    val time: String?,

    @b_2("partnerId")
    val partnerId: String?,

    @b_2("partnerName")
    val partnerName: String?,

    @b_2("netPrice")
    val netPrice: Double,

    @b_2("amountText")
    val amountText: String?
)
