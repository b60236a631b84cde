/*
 * Names the destinations of the recharge flow; each route string is the key a nav graph matches
 * on.
 */
package com.teltedex.driver.ui.driverLedger

enum class WalletLedgerRoute(val route: String) {
    RECHARGE_PLAN_SCREEN("recharge_plan_screen"),
    CONFIRM_PAYMENT_AMOUNT_SHEET("confirm_payment_amount"),
    PAYMENT_STATUS_BOTTOM_SHEET("payment_status_bottom_sheet"),
    WALLET_RECHARGE_SUCCESS("wallet_recharge_success"),
    PAYMENT_IN_PROGRESS("payment_in_progress")
}
