package com.bs.cards.compose.dynamicCard

/**
 * A string callback that ignores its argument and does nothing.
 */
internal object HeaderWithTrailingIconsNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
