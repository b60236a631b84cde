/*
 * Invoice screen values: date range strings, optional selected type, type options.
 */
package com.teltedex.driver.ui.invoice

data class InvoiceScreenState(
    val startDate: String,
    val endDate: String,
    val selectedType: String?,
    val invoiceTypeList: List<InvoiceTypes>
)
