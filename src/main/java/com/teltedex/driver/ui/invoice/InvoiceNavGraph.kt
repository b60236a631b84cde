package com.teltedex.driver.ui.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.teltedex.driver.ui.account.AccountNavGraphBuilder

/**
 * The invoice flow's navigation host: the list and its two filter sheets (AccountNavGraphBuilder's
 * invoice graph), each reading the latest [uiState]. The list's back asks to close.
 */
@Composable
fun InvoiceNavGraph(
    navController: NavHostController,
    onRequestClose: (Boolean) -> Unit,
    startDestination: String,
    model: DriverInvoiceViewModel,
    onNavigate: (String) -> Unit,
    uiState: InvoiceScreenState
) {
    val state = rememberUpdatedState(uiState)
    NavHost(
        navController,
        startDestination,
        builder = AccountNavGraphBuilder(model, { onRequestClose(true) }, onNavigate, state, navController)
    )
}
