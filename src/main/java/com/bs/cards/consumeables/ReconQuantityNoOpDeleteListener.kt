package com.bs.cards.consumeables

// Listener that ignores the callback completely
internal object ReconQuantityNoOpDeleteListener : Function1<Triple<Int, Int, Int>, Unit> {
    /**
     * Default delete callback that drops every (first, second, index) triple it gets.
     */
    override fun invoke(data: Triple<Int, Int, Int>) {}
}
