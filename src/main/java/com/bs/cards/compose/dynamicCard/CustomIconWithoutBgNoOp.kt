/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.bs.cards.compose.dynamicCard

internal object CustomIconWithoutBgNoOp : () -> Unit {
    override fun invoke() = Unit
}
