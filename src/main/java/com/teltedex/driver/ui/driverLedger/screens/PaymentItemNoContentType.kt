/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.teltedex.driver.ui.driverLedger.screens

private object PaymentItemNoContentType : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?) = null
}
