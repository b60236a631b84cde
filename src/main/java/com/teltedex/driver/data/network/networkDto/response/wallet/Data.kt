/*
 * Wallet summary read from the reply's data object: balance, total credit and security deposit as
 * whole numbers, plus the transaction history.
 */
package com.teltedex.driver.data.network.networkDto.response.wallet

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("totalCredit")
    val totalCredit: Int,
    @SerializedName("securityDeposit")
    val securityDeposit: Int,
    @SerializedName("transactions")
    val transactions: List<Transactions>
)
