package com.bs.cards.compose.buttons

import kotlin.jvm.internal.Lambda

/**
 * The button's remembered click: hands each click on to the caller's onClick.
 */
internal class CustomButtonWithTextAndIconOnClick(private val onClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
