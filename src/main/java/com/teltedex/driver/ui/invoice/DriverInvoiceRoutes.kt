/*
 * Route names for the invoice list screen and two bottom sheets.
 */
package com.teltedex.driver.ui.invoice

enum class DriverInvoiceRoutes(val route: String) {
    INVOICE_LIST_SCREEN("invoiceList"),
    INVOICE_TYPE_SHEET("invoiceTypeSheet"),
    DATE_BOTTOM_SHEET("dateBottomSheet")
}
