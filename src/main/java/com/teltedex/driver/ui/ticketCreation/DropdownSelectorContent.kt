/*
 * Composable holder that replays DropdownSelector with the items, selection callback, placeholder,
 * selected text and colour captured at construction.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.Composable
import com.teltedex.driver.ui.home.DropdownSelector
import com.bs.scannermodule.models.DropDownData

/**
 * Recomposes the dropdown selector with its captured arguments.
 */
class DropdownSelectorContent(
    val items: List<Any>,
    val onItemSelected: (Any) -> Unit,
    val placeHolder: String,
    val selectedText: String,
    val color: Long,
    val changedFlags: Int,
    val extraFlags: Int
) {
    @Composable
    operator fun invoke() {
        // The cast to List<DropDownData> is unchecked, so items must hold only DropDownData.
        DropdownSelector(
            items as List<DropDownData>,
            onItemSelected,
            placeHolder,
            selectedText,
            color
        )
    }
}
