/*
 * Holds the arguments of one ActionButton call and calls ActionButton again with them when
 * invoked, passing changedFlags through v_2.l with its lowest bit set and ignoring the flags
 * argument.
 */
package com.teltedex.driver.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2

/**
 * Restart content that recomposes [ActionButton] with its captured arguments.
 */
class ActionButtonContent(
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val columnCount: Int,
    private val isEnabled: Boolean,
    private val onClick: (Int, Int, Int) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ActionButton(
            selectedIndex,
            itemCount,
            columnCount,
            isEnabled,
            onClick,
            composer,
            v_2.l(changedFlags or 1)
        )
    }
}
