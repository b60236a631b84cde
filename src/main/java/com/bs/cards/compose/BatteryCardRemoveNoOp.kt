/*
 * Ignores its index argument and serves as BatteryCardContent's default remove callback.
 */
package com.bs.cards.compose

internal object BatteryCardRemoveNoOp : (Int) -> Unit
{
    override fun invoke(p1: Int)
    {
    }
}
