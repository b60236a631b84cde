/*
 * Kind 0 treats the selection as a FilterData and any other kind as an InvoiceType; both pass its
 * value with true before the dismiss call.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.ui.invoice.InvoiceType

/**
 * Confirm handler of a selection sheet: reports the selected item's value, then dismisses the sheet.
 */
class SheetConfirmAction(
    val onItemSelected: (Any?, Boolean) -> Unit,
    val dismissSheet: () -> Unit,
    val selectedItem: MutableState<Any?>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        if (kind == 0) {
            val value = selectedItem.value as FilterData?
            onItemSelected(value?.value, true)
        } else {
            // Unlike kind 0, a null selection makes this cast throw, so the sheet is not
            // dismissed.
            val value = selectedItem.value as InvoiceType
            onItemSelected(value.value, true)
        }

        dismissSheet()
    }
}
