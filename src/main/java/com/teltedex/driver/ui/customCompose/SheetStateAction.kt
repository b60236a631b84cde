package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.MutableState
import com.teltedex.driver.ui.home.SnackbarHelper

/**
 * Click handler over two state holders, chosen by [kind]: clears both, opens a filter
 * sheet when its filter list is not empty, or moves the selected year forward up to the present one.
 */
class SheetStateAction(
    val state: MutableState<Any?>,
    val otherState: MutableState<Any?>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 resets both holders to null.
                state.value = null
                otherState.value = null
            }
            // state must hold a List; the sheet flag becomes true only when the list has items.
            1 -> otherState.value = (state.value as List<*>).isNotEmpty()
            2 -> otherState.value = (state.value as List<*>).isNotEmpty()
            else -> {
                // Each click adds one year and stops once the selected year reaches the present
                // year.
                if (SnackbarHelper.selectedYear(state) < SnackbarHelper.presentYear(otherState)) {
                    state.value = SnackbarHelper.selectedYear(state) + 1
                }
            }
        }
    }
}
