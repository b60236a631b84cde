/*
 * Wraps a date click into a no-argument function so it can be called later.
 */
package com.teltedex.driver.ui.home

import kotlin.jvm.functions.Function0

// Calls onClick with the captured year, month and day.
internal class DateClickInvoker(
    private val onClick: (Int, Int, Int) -> Unit,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every kind passes the captured year, month and day to onClick unchanged.
        when (kind) {
            0 -> onClick(year, month, day)
            else -> onClick(year, month, day)
        }
    }
}
