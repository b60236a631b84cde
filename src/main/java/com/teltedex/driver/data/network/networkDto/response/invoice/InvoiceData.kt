/*
 * One page of invoices as CardContent items plus a count; lastFoundKey is typed Any?, so Gson
 * fills it with whatever JSON shape arrives.
 */
package com.teltedex.driver.data.network.networkDto.response.invoice

import com.bs.cards.compose.model.CardContent
import com.google.gson.annotations.SerializedName

data class InvoiceData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("invoices")
    val invoiceList: List<CardContent>,
    @SerializedName("lastFoundKey")
    val lastFoundKey: Any? = null
)
