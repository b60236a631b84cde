/*
 * Composable lambda for the order card detail. It is built with a modifier, a CardsComposeHolder
 * state, and changed and default ints, and its invoke receives a Composer and a force int.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class OrderCardDetailContent(private val modifier: Modifier,
                             orderDetailState: CardsComposeHolder,
                             private val changed: Int,
                             private val default: Int
): (Composer, Int)->Unit {

    // Never assigned from the constructor argument.
    private var orderDetailState: CardsComposeHolder? = null

    override fun invoke(composer: Composer, force: Int) {

        orderDetailState!!
        throw NullPointerException()
    }
}
