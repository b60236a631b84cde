/*
 * Provides two composable ColumnScope blocks for the ledger filter UI. LedgerCardContent lays out
 * string items as chips in a centered, wrapping row on the card background and hands its four
 * selection states to ChipRowContent. LedgerSheetContentType forwards a label, items and callbacks
 * into BottomSheetContent for a bottom sheet.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltedex.driver.ui.invoice.ChipRowContent
import com.bs.cards.ui.theme.CardContentBackground
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

/** Card content: the items laid out in a centered flow row. */
class LedgerCardContent(
    private val items: List<String>,
    private val selected: MutableState<String>,
    private val selectedLabel: MutableState<String>,
    private val pendingSelection: MutableState<String>,
    private val appliedSelection: MutableState<String>,
) : @Composable (ColumnScope.() -> Unit) {
    /**
     * The ColumnScope receiver is accepted but not used, so the row does not depend on the
     * column's alignment helpers.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // 16dp spacing on both axes separates chips. When the width runs out, chips wrap to a new
        // line, and each line is centered.
        FlowRow(
            modifier = Modifier.fillMaxWidth().background(CardContentBackground),
            mainAxisAlignment = MainAxisAlignment.Center,
            mainAxisSpacing = 16.dp,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
            crossAxisSpacing = 16.dp,
            content = ChipRowContent(items, selected, selectedLabel, pendingSelection, appliedSelection)
        )
    }
}

/** Modal bottom sheet content listing the given items under a label. */
class LedgerSheetContentType(
    private val label: String,
    private val items: List<String>,
    private val onDismiss: () -> Unit,
    private val onSelect: (String, String) -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable (ColumnScope.() -> Unit) {
    /**
     * As in LedgerCardContent, the scope parameter is ignored.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // onDismiss and onSelect are wrapped in fresh lambdas that forward their arguments. The
        // fifth slot receives an empty lambda, so it does nothing. onConfirm is passed as is.
        BottomSheetContent(
            label,
            items,
            { onDismiss() },
            { first, second -> onSelect(first, second) },
            {},
            onConfirm
        )
    }
}
