/*
 * Maps the caller's parameter names onto RechargePlanNavHost and forwards every argument
 * unchanged, adding no behavior of its own.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.Composable
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel

@Composable
internal fun WalletLedgerNavHostContent(
    startDestination: String,
    viewModel: WalletLedgerViewModel,
    onBack: () -> Unit,
    finish: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    onNavigate: ((String) -> Unit)? = null,
    textToSpeech: (String) -> Unit,
    stopSpeaking: () -> Unit,
) {
    RechargePlanNavHost(
        startDestination = startDestination,
        viewModel = viewModel,
        onBack = onBack,
        onFinish = finish,
        onConfirm = onConfirm,
        navigate = onNavigate,
        onStartTextToSpeech = textToSpeech,
        onStopTextToSpeech = stopSpeaking,
    )
}
