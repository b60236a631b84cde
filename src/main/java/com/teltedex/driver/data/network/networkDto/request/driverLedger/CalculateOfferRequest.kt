/*
 * Carries one optional whole-number amount as a BigInteger, which stays null unless the caller
 * supplies it.
 */
package com.teltedex.driver.data.network.networkDto.request.driverLedger

import java.math.BigInteger

data class CalculateOfferRequest(
    val customAmount: BigInteger? = null
)
