/*
 * Composable lambda for the location-with-address card. It is built with a modifier, two
 * CardsComposeBase addresses, and changed and default ints, and its invoke receives a Composer and
 * a force int.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LocationWithAddressCardContent(
    private val modifier: Modifier,
    startPointAddress: CardsComposeBase,
    endPointAddress: CardsComposeBase,
    private val changed: Int,
    private val default: Int

): (Composer, Int) -> Unit {

    // Never assigned from the constructor arguments.
    private var endPointAddress: CardsComposeBase? = null
    private var startPointAddress: CardsComposeBase? = null

    override fun invoke(composer: Composer, force: Int) {

        startPointAddress!!
        throw NullPointerException()
    }
}
