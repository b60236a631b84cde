/*
 * Draws the swap-transactions section as a card inside a lazy list. When the list invokes the
 * item, it calls a stored composable lambda with the composer it was given. That lambda lays out a
 * header row, then a divider and a row for each transaction. The header's right-hand text is the
 * only tappable part, and it forwards its cta to onNavigate.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.SwapTransactionsSection

/**
 * The swap-transactions section of the home list (kind 1): its header with the link to all
 * swaps, then one row per swap with the station, the time and the amount.
 */
class SectionItemContent(
    private val kind: Int,
    private val section: SwapTransactionsSection,
    private val onNavigate: (Any?) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * This lambda is built once per instance, so every invoke draws the same section with the same
     * onNavigate.
     */
    private val content: @Composable () -> Unit = { SwapTransactionsCard(section, onNavigate) }

    /**
     * The composable lambda is called as a plain function of composer and changed. Changed is
     * always passed as 0, whatever the caller gives, and scope and kind are not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun SwapTransactionsCard(section: SwapTransactionsSection, onNavigate: (Any?) -> Unit) {
    val header = section.data.header
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(Modifier.padding(12.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(header.label, style = MaterialTheme.typography.titleMedium)
                // The weighted spacer takes the free width, pushing the link text to the row's
                // end.
                Spacer(Modifier.weight(1f))
                // A tap passes the header's cta to onNavigate; when cta is null, the tap does
                // nothing.
                Text(
                    header.value.text,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.clickable { header.value.cta?.let(onNavigate) }
                )
            }
            // An empty transactions list leaves only the header. Each swap gets a divider above
            // its row, so no divider follows the last one.
            section.data.transactions.forEach { swap ->
                HorizontalDivider(Modifier.padding(vertical = 6.dp))
                Row(Modifier.fillMaxWidth()) {
                    // The weighted column fills the remaining width, which keeps the amount at the
                    // row's end.
                    Column(Modifier.weight(1f)) {
                        // A missing name, time or amount is shown as empty text.
                        Text(swap.partnerName.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                        Text(swap.time.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    }
                    Text(swap.amountText.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
