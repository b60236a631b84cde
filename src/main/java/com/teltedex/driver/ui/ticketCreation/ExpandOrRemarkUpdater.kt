/*
 * Setter over one MutableState shared with a composable: kind 0 flips a Boolean held there, and
 * any other kind replaces it with a TextFieldValue.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Kind 0 toggles the expanded state, any other kind stores the new remark text.
 */
class ExpandOrRemarkUpdater(
    val stateDelegate: MutableState<Any?>,
    val actionKind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionKind) {
            0 -> {
                val expanded = value as Boolean
                // The new value comes from negating the current state, not from the argument, so
                // the state must already hold a Boolean: true becomes false.
                stateDelegate.value = !(stateDelegate.value as Boolean)
            }

            else -> {
                // Writing the state recomposes readers of stateDelegate.
                val newText = value as TextFieldValue
                stateDelegate.value = newText
            }
        }
    }
}
