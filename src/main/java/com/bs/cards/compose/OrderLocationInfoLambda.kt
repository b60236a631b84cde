/*
 * Composable wrapper that stores a modifier and both address slots. When invoked, it passes them
 * by name to OrderLocationInfo, so it can stand in where a composable function object is expected.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OrderLocationInfoLambda(
    private val modifier: Modifier,
    private val dropLocData: CardsComposeSlot,
    private val picUpData: CardsComposeSlot,
) {

    @Composable
    operator fun invoke() {
        OrderLocationInfo(
            modifier = modifier,
            picUpData = picUpData,
            dropLocData = dropLocData
        )
    }
}
