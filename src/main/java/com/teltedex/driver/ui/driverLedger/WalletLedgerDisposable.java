/*
 * Cleanup run when a Compose disposable effect leaves, with kind choosing what happens to target.
 */
package com.teltedex.driver.ui.driverLedger;

import androidx.compose.runtime.DisposableEffectResult;

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel;

import kotlin.jvm.functions.Function0;

public final class WalletLedgerDisposable implements DisposableEffectResult {
    public final int kind;
    /**
     * Its type must match kind, or dispose fails on the cast.
     */
    public final Object target;

    public WalletLedgerDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // 0 clears the view model's state and then its selected flag, 1 only clears the selected
        // flag, and any other kind invokes target as a Function0.
        switch (this.kind) {
            case 0:
                WalletLedgerViewModel walletLedgerViewModel = (WalletLedgerViewModel) this.target;
                walletLedgerViewModel.clearState();
                walletLedgerViewModel.setSelectedFlag(null);
                break;
            case 1:
                WalletLedgerViewModel ledgerViewModel = (WalletLedgerViewModel) this.target;
                ledgerViewModel.setSelectedFlag(null);
                break;
            default:
                ((Function0) this.target).invoke();
                break;
        }
    }
}
