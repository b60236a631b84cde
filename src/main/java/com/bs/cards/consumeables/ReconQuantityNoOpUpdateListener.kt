package com.bs.cards.consumeables

// Listener that ignores the callback completely
internal object ReconQuantityNoOpUpdateListener : Function1<Triple<Int, Int, Int>, Unit> {
    /**
     * Default update callback that drops every (first, second, index) triple it gets.
     */
    override fun invoke(triple: Triple<Int, Int, Int>) {}
}
