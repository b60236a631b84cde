/*
 * Order details inside the reply; only account is typed nullable, so only it is declared as
 * possibly absent, and amount parses as Float.
 */
package com.teltedex.driver.data.network.networkDto.response.razorOrder

import com.google.gson.annotations.SerializedName

data class OrderResponseData(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("receiptId")
    val receiptId: String,
    @SerializedName("account")
    val account: String?,
    @SerializedName("amount")
    val amount: Float

)
