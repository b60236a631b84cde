/*
 * Wraps the invoiceTypes list of the filter reply; the list stays null when the key is absent.
 */
package com.teltedex.driver.data.network.networkDto.response.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceTypeResponse(
    @SerializedName("invoiceTypes")
    val invoiceTypes: List<InvoiceTypeData>?
)
