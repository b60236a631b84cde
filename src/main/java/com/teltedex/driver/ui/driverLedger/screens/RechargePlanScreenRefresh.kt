/*
 * No-argument callback that asks the wallet ledger view model to fetch offers again each time it
 * is invoked.
 */
package com.teltedex.driver.ui.driverLedger.screens

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel

internal class RechargePlanScreenRefresh(
    private val viewModel: WalletLedgerViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.fetchOffers()
    }
}
