/*
 * The sheet is built inside composer.compose(0); the untyped cancel and apply callbacks are
 * re-typed to the shapes DateFilterBottomSheetContent takes, and that content is passed through
 * castComposable as the sheet's body.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.castComposable
import com.bs.cards.compose.generalUtils.compose
import com.teltedex.driver.data.network.networkDto.response.componentModel.DateValue

/** The ledger's date filter: DateFilterBottomSheetContent in a modal sheet; dismissing the sheet cancels. */
object DateFilterDialog {
    /**
     * Only composer is used; changed and default are not read. The unchecked casts re-type the
     * callbacks' parameters and result only.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun show(title: String, startDate: String, endDate: String, onCancel: Function0<*>, dateValue: DateValue, onApply: Function1<*, *>,
             composer: Composer, changed: Int, default: Int) = composer.compose(0) {
        // The sheet's own dismissal and the content are given the same onCancel.
        ModalBottomSheet(onDismissRequest = { onCancel() }, content = castComposable(
            DateFilterBottomSheetContent(startDate, endDate, dateValue, title, onCancel as () -> Unit, onApply as (DateValue) -> Unit)))
    }
}
