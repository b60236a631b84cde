package com.teltedex.driver.ui.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers

/**
 * The invoice screen: the invoice list and its filter sheets, starting at the list. The back icon
 * calls onBackIconClick; a chosen invoice's PDF is downloaded by the hosting activity.
 */
@Composable
fun DriverInvoiceScreen(viewModel: DriverInvoiceViewModel, onBackIconClick: () -> Unit) {
    val activity = LocalContext.current as DriverInvoiceActivity
    LedgerScreenHelpers.ModalSheetNavHost(
        startDestination = DriverInvoiceRoutes.INVOICE_LIST_SCREEN.route,
        model = viewModel,
        onFinish = onBackIconClick,
        onNavigate = { pdfUrl -> UiCallback(activity, 11).invoke(pdfUrl) }
    )
}
