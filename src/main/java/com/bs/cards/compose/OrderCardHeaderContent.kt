/*
 * Composable lambda for the order card header. It is built with a modifier, a b_2 painter, a
 * CardsComposeSpec state, and changed and default ints, and its invoke receives a Composer and a
 * force int.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.b_2

class OrderCardHeaderContent(
    private val modifier: Modifier,
    private val painter: b_2,
    state: CardsComposeSpec,
    private val changed: Int,
    private val default: Int

): (Composer, Int) -> Unit {

    // Never assigned from the constructor argument.
    private var state: CardsComposeSpec? = null

    override fun invoke(composer: Composer, force: Int) {

        state!!
        throw NullPointerException()
    }
}
