package com.teltedex.driver.ui.invoice

data class InvoiceType(
    val label: String,
    val value: String,
    val isSelected: Boolean
){
    /**
     * Returns a changed copy and leaves this instance untouched.
     */
    fun withSelection(isSelected: Boolean) : InvoiceType {
        return this.copy(isSelected = isSelected)
    }
}
