package com.teltedex.driver.repository

import androidx.compose.runtime.a3_2
import androidx.compose.runtime.f1_2
import com.teltedex.driver.ui.driverLedger.WalletLedgerPagingSource
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.ui.ticketCreation.ticketCreationScreen
import app.helpsupport.state.TicketFormState

// Several no-argument lambdas sharing one class; id selects the body.
class ProviderLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val id: Int
) : kotlin.jvm.functions.Function0<Any> {
    /**
     * Arguments are cast by position, so callers must pass them in the order the chosen branch
     * expects or a ClassCastException is thrown.
     */
    override fun invoke(): Any {
        return when (id) {
            // Id 0 builds a ledger paging source from the repository's service, the date range and
            // the status and type filters. Any other id renders the ticket creation screen.
            0 -> WalletLedgerPagingSource(
                service = (first as WalletLedgerRepository).service,
                startDate = second as String,
                endDate = third as String,
                filterType = fourth as String,
                accountId = fifth as String
            )

            else -> ticketCreationScreen(
                viewModel = first as HelpSupportViewModel,
                state = second as TicketFormState,
                bottomSheetState = third as a3_2,
                showWatermarkDialog = fourth as f1_2,
                showCaptchaDialog = fifth as f1_2
            )
        }
    }
}
