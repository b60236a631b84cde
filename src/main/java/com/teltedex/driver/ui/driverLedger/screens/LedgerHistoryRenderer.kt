/*
 * Draws one ledger list row in Compose, with the layout chosen by a kind flag fixed at
 * construction. Kind 0 treats the payload as a LedgerHistoryItemData and lays out a padded card.
 * The card holds a ConstraintLayout body from LedgerCardConstraintContent, a divider, and a footer
 * with the date and, when there is one, a tappable transaction id with a copy icon. Any other kind
 * treats the payload as a SwapTransactionsSection and hands it to SectionItemContent. onItemClick
 * gets the transaction id in kind 0, or the toString of whatever SectionItemContent passes back
 * otherwise.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.teltedex.driver.R
import app.state.SwapTransactionsSection
import com.bumptech.glide.d_2.J0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import com.bs.cards.ui.theme.bodyRegular
import com.google.android.gms.internal.measurement.J
import palette.CardBackground
import palette.DividerColor

/**
 * payload and kind must agree: kind 0 needs a LedgerHistoryItemData, and any other kind needs a
 * SwapTransactionsSection. A mismatched pair fails with ClassCastException only when the row is
 * composed, not at construction.
 */
class LedgerHistoryRenderer(
        private val kind: Int,
        private val payload: Any,
        private val onItemClick: (String) -> Unit
) {

        // kind == 0 → history item body (column + optional transaction row)
        // any other kind → swap transactions variant

        @Composable
        operator fun invoke(scope: Any) {
                when (kind) {
                        0 -> {
                                // The cast is unchecked, so a payload of any other type throws
                                // here during composition.
                                val item = payload as com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerHistoryItemData
                                Column(
                                        modifier =
                                                Modifier.background(CardBackground)
                                                        .padding(
                                                                start = 16.dp,
                                                                top = 16.dp,
                                                                end = 16.dp,
                                                                bottom = 8.dp
                                                        )
                                ) {
                                        // The card content gets an empty lambda from here. The
                                        // bottom padding keeps it apart from the divider below.
                                        ConstraintLayout(
                                                modifier =
                                                        Modifier.fillMaxWidth()
                                                                .padding(bottom = 16.dp)
                                        ) { LedgerCardConstraintContent(this, {}, item)() }
                                        HorizontalDivider(thickness = 1.dp, color = DividerColor)
                                        Row(
                                                modifier = Modifier.padding(top = 8.dp),
                                                verticalAlignment = Alignment.CenterVertically
                                        ) {
                                                // A null dateTime is shown as empty text rather than
                                                // being left out, so the footer keeps the same
                                                // shape.
                                                Text(
                                                        item.dateTime ?: "",
                                                        style = MaterialTheme.typography.bodyRegular
                                                )
                                                // The weighted spacer takes all the leftover width
                                                // and pushes the transaction id group to the end of
                                                // the row.
                                                Spacer(Modifier.weight(1f))
                                                // Copying the id into a local lets the null check
                                                // smart-cast it, so the click lambda captures a
                                                // non-null String.
                                                val txnId = item.transactionId
                                                if (txnId != null) {
                                                        // With no transaction id, the whole tappable group
                                                        // is skipped and the footer shows only the date.
                                                        Row(
                                                                modifier =
                                                                        Modifier.J {
                                                                                // The lambda given to the modifier passes the id
                                                                                // string unchanged to the constructor's callback.
                                                                                onItemClick(txnId)
                                                                        },
                                                                verticalAlignment = Alignment.CenterVertically
                                                        ) {
                                                                Text(
                                                                        txnId,
                                                                        style = MaterialTheme.typography.bodyRegular
                                                                )
                                                                Image(
                                                                        painter = J0(R.drawable.ic_copy_blue),
                                                                        contentDescription = " copy icon",
                                                                        modifier = Modifier.padding(start = 4.dp)
                                                                )
                                                        }
                                                }
                                        }
                                }
                        }
                        else -> {
                                // This is the same unchecked cast as in kind 0; any other kind
                                // must carry a SwapTransactionsSection.
                                val section = payload as SwapTransactionsSection
                                // scope is cast to LazyItemScope, so this branch works only when
                                // called from inside a lazy list item. SectionItemContent is built
                                // with 1 and the section, then invoked directly with the current
                                // composer and 0. Whatever value its callback yields is turned
                                // into text with toString before it reaches onItemClick.
                                SectionItemContent(1, section) { onItemClick(it.toString()) }(scope as LazyItemScope, currentComposer, 0)
                        }
                }
        }
}
