/*
 * Turns a per-plan content-type function into an index-based one by reading the plan at that
 * index.
 */
package com.teltedex.driver.ui.driverLedger.screens

import app.recharge.ReChargePlan

private class PaymentItemContentType(
    private val contentType: (ReChargePlan) -> Any?,
    private val items: List<ReChargePlan>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
