/*
 * Empty interface that Hilt_WalletLedgerFragment casts its component to on first attach.
 */
package com.teltedex.driver.ui.driverLedger;

public interface WalletLedgerEntryPoint {
}
