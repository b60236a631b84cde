/*
 * Handles a press on one of two category-screen buttons. It marks which button is selected, reads
 * that button's call-to-action from the current UI state and passes it to navigate with an event
 * name and the source tag BUTTON.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import app.helpsupport.state.HelpSupportUiState

class ButtonClickAction(
    private val isBtnSelected: MutableState<Int>,
    private val uiState: MutableState<HelpSupportUiState>,
    private val navigate: (Cta, String, String) -> Unit,
    private val buttonIndex: Int
) : () -> Unit {

    override fun invoke() {
        // buttonIndex 0 uses the first button and sets the selection to 2; any other index uses
        // the second button and sets it to 1.
        when (buttonIndex) {
            0 -> {
                isBtnSelected.value = 2
                // If the buttons list or the cta is null, navigate is skipped and the selection
                // keeps the value just set; it is reset to 0 only after a navigation.
                uiState.value.ticketCategoryScreenData.buttons?.get(0)?.cta?.let {
                    navigate(it, "tickets_and_faqs_click", "BUTTON")
                    isBtnSelected.value = 0
                }
            }
            else -> {
                isBtnSelected.value = 1
                uiState.value.ticketCategoryScreenData.buttons?.get(1)?.cta?.let {
                    navigate(it, "create_ticket_click", "BUTTON")
                    isBtnSelected.value = 0
                }
            }
        }
    }
}
