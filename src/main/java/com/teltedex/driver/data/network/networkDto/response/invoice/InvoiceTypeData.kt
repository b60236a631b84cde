/*
 * Maps one label/value pair from the invoice filter reply into the InvoiceType model.
 */
package com.teltedex.driver.data.network.networkDto.response.invoice

import com.teltedex.driver.ui.invoice.InvoiceType
import com.google.gson.annotations.SerializedName

data class InvoiceTypeData(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
) {
    /**
     * A null label or value becomes an empty string, and every result starts with isSelected set
     * to false.
     */
    fun transform(): InvoiceType {
        return InvoiceType(
            label = label.orEmpty(),
            value = value.orEmpty(),
            isSelected = false
        )
    }
}
