/*
 * Turns a per-plan key function into an index-based one by reading the plan at each index.
 */
package com.teltedex.driver.ui.driverLedger.screens

import app.recharge.ReChargePlan

private class PaymentItemKey(
    private val key: (ReChargePlan) -> Any,
    private val items: List<ReChargePlan>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
