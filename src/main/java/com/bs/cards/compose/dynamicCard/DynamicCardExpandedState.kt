/*
 * Creates a new expanded flag, starting collapsed, each time it is invoked.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DynamicCardExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
