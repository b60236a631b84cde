/*
 * Draws the invoice list's two filter sheets. The type sheet copies each InvoiceType's isSelected
 * flag into a state list and keeps the chosen type in a state. filterTypes gets both for every
 * chip, and SheetConfirmAction reads the chosen type when apply is pressed; both states reset when
 * the type list changes. The month sheet keeps its month and year in local states, shows twelve
 * month chips and five year chips, and converts the month to one-based only on apply. Both sheets
 * share SheetChip and SheetButtons.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.teltedex.driver.R
import com.teltedex.driver.ui.customCompose.SheetConfirmAction
import com.teltedex.driver.ui.driverLedger.filterTypes
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The invoice type sheet: one chip per type of [state], the selected one marked; apply reports the
 * chosen type's value to [onTypeSelected] and closes the sheet through [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun InvoiceTypeSheet(
    modifier: Modifier,
    state: InvoiceScreenState,
    onDismiss: () -> Unit,
    onTypeSelected: (Any?, Boolean) -> Unit
) {
    val types = state.invoiceTypeList
    // Keyed on types, so a new list object from the state rebuilds the flags, while the same list
    // keeps the user's changes across recomposition.
    val selectedStates: SnapshotStateList<Boolean> = remember(types) { mutableStateListOf(*types.map { it.isSelected }.toTypedArray()) }
    // Starts on the first type flagged isSelected, or on null when no type is flagged, which keeps
    // apply disabled.
    val selected: MutableState<InvoiceType?> = remember(types) { mutableStateOf(types.firstOrNull { it.isSelected }) }
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        FlowRow {
            // Each chip gets the shared flag list, its own index and the shared selection.
            types.indices.forEach { index -> filterTypes(selectedStates, index, types, selected as MutableState<InvoiceType>) }
        }
        SheetButtons(selected.value != null, onDismiss, SheetConfirmAction(onTypeSelected, onDismiss, selected as MutableState<Any?>, 1))
    }
}

/**
 * The month filter sheet: the twelve months and the last five years, opening on [initialMonth]
 * (zero-based, as Calendar.MONTH) of [initialYear]. Apply hands the month (1 to 12) and year to
 * [onSelected]; cancel calls [onDismiss].
 */
@Composable
fun MonthYearSheet(initialMonth: Int, initialYear: Int, onSelected: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    // Remembered without keys, so initialMonth and initialYear are read on first composition only;
    // different arguments later do not move the selection.
    val month = remember { mutableStateOf(initialMonth) }
    val year = remember { mutableStateOf(initialYear) }
    // Read on each recomposition, so the year chips follow the device's current calendar year.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        FlowRow {
            // shortMonths has thirteen entries, the last one empty for twelve-month calendars, so
            // take(12) keeps only the real months; a chip's index is its zero-based month.
            DateFormatSymbols.getInstance().shortMonths.take(12).forEachIndexed { index, name ->
                SheetChip(name, month.value == index) { month.value = index }
            }
        }
        // The range includes both ends, so currentYear - 4 through currentYear gives five chips.
        // An initialYear outside that range shows no chip as selected but is still sent on apply.
        FlowRow {
            (currentYear - 4..currentYear).forEach { item -> SheetChip(item.toString(), year.value == item) { year.value = item } }
        }
        // Apply is always enabled here; month index 0 is handed on as 1, and index 11 as 12.
        SheetButtons(true, onDismiss) { onSelected(month.value + 1, year.value) }
    }
}

/**
 * The selected chip is a filled Button and the others are TextButtons; both kinds call onClick on
 * tap.
 */
@Composable
private fun SheetChip(label: String, selected: Boolean, onClick: () -> Unit) {
    if (selected) Button(onClick, Modifier.padding(4.dp)) { Text(label) }
    else TextButton(onClick, Modifier.padding(4.dp)) { Text(label) }
}

/**
 * Cancel and apply split the row's width equally; canApply disables only apply, never cancel.
 */
@Composable
private fun SheetButtons(canApply: Boolean, onCancel: () -> Unit, onApply: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        TextButton(onCancel, Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
        Button(onApply, Modifier.weight(1f), enabled = canApply) { Text(stringResource(R.string.apply)) }
    }
}
