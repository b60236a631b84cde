/*
 * Draws the invoice list screen and pages its invoices in from a DriverInvoicePagingSource.
 * invoiceScreen invokes the composable content directly with the caller's composer.
 * InvoiceListScreen keeps the loaded rows, the next page key, a page counter and a loading flag,
 * all reset whenever the date range or the type changes. A keyed effect loads one page each time
 * the counter moves, and the last visible row moves the counter. InvoiceRow prints each card's
 * non-null headers and hands its download link on when tapped.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingSource
import com.bs.cards.compose.model.CardContent
import com.teltedex.driver.ui.invoice.DriverInvoicePagingSource
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.invoice.InvoiceScreenState
import com.teltedex.driver.ui.invoice.InvoiceTopBarLambda
import com.teltedex.driver.ui.invoice.LoadingIndicatorItem
import com.teltedex.driver.ui.invoice.NoRecordFoundItem

/** The invoice list screen, called from decompiled code with its composer. */
object InvoiceScreenUi {
    /**
     * Casts the composable lambda to a plain function of (Composer, Int) so it can run in the
     * composer passed in, always with 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoiceScreen(
        viewModel: DriverInvoiceViewModel,
        state: InvoiceScreenState,
        onBack: () -> Unit,
        onDateFilter: () -> Unit,
        onTypeFilter: () -> Unit,
        downloadInvoice: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val content: @Composable () -> Unit = { InvoiceListScreen(state, onBack, onDateFilter, onTypeFilter, downloadInvoice) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Toolbar, the month and type filters, and the invoices of the chosen range and type, a page at a
 * time: reaching the last row asks for the next page while the server hands a lastFoundKey. A
 * tapped invoice with a download link goes to [downloadInvoice].
 */
@Composable
private fun InvoiceListScreen(
    state: InvoiceScreenState,
    onBack: () -> Unit,
    onDateFilter: () -> Unit,
    onTypeFilter: () -> Unit,
    downloadInvoice: (String) -> Unit
) {
    // All four states are remembered under the same three filter keys, so a new range or type
    // starts again from an empty list, a null key and page 0.
    val invoices = remember(state.startDate, state.endDate, state.selectedType) { mutableStateListOf<CardContent>() }
    val nextKey = remember(state.startDate, state.endDate, state.selectedType) { mutableStateOf<Any?>(null) }
    val page = remember(state.startDate, state.endDate, state.selectedType) { mutableStateOf(0) }
    // Starts as true when a type is selected, so the spinner shows until the first page arrives
    // instead of the no-record row.
    val loading = remember(state.startDate, state.endDate, state.selectedType) { mutableStateOf(state.selectedType != null) }
    // The types come with the filters; nothing is asked for before one is selected.
    val source = remember(state.startDate, state.endDate, state.selectedType) {
        state.selectedType?.let { DriverInvoicePagingSource(state.startDate.orEmpty(), state.endDate.orEmpty(), it) }
    }
    // The page counter is a key, so each increment reruns this effect and loads with the key the
    // previous page left.
    LaunchedEffect(state.startDate, state.endDate, state.selectedType, page.value) {
        source ?: return@LaunchedEffect
        loading.value = true
        // The source keeps the server's lastFoundKey; its page key is null after the last page.
        val result = source.load(PagingSource.LoadParams(nextKey.value))
        if (result is PagingSource.LoadResult.Page) {
            invoices.addAll(result.data as List<CardContent>)
            nextKey.value = result.nextKey
        } else {
            // A failed load clears the key, which stops further page requests and keeps the rows
            // already loaded.
            nextKey.value = null
        }
        // Clearing the flag lets the last row ask for the next page again.
        loading.value = false
    }
    Column(Modifier.fillMaxSize()) {
        InvoiceTopBarLambda(onBack, 0).invoke(currentComposer, 0)
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            TextButton(onDateFilter) { Text("${state.startDate} - ${state.endDate}") }
            TextButton(onTypeFilter) { Text(state.invoiceTypeList.firstOrNull { it.value == state.selectedType }?.label ?: "") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(invoices) { index, invoice ->
                InvoiceRow(invoice, downloadInvoice)
                // With 20 rows, row 19 moves the page from 0 to 1 and the next page appends rows
                // 20 to 39. Row 39 then moves it to 2, until the server gives no key.
                if (index == invoices.lastIndex && nextKey.value != null && !loading.value) {
                    LaunchedEffect(index) { page.value = page.value + 1 }
                }
            }
            if (loading.value) {
                item { LoadingIndicatorItem.invoke(this, currentComposer, 0) }
            } else if (invoices.isEmpty()) {
                item { NoRecordFoundItem.invoke(this, currentComposer, 0) }
            }
        }
    }
}

@Composable
internal fun InvoiceRow(invoice: CardContent, downloadInvoice: (String) -> Unit) {
    val url = invoice.downloadUrl
    // The row is only clickable when the card has a download link, which is what the tap passes
    // on.
    Column(Modifier.fillMaxWidth().clickable(enabled = url != null) { url?.let(downloadInvoice) }.padding(16.dp)) {
        // Header, subheader, description and footer in that order; a part that is null or has no
        // header adds no text.
        listOfNotNull(invoice.header, invoice.subHeader, invoice.description, invoice.footer)
            .mapNotNull { it.data.header }
            .forEach { Text(it) }
    }
    HorizontalDivider()
}
