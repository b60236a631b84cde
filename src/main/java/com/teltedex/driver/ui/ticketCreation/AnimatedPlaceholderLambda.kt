/*
 * Supplies a decoration for a text field: a composable that receives the field's own content and
 * places an animated hint in front of it, shown only while the typed text is empty.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.teltedex.driver.ui.account.AnimatedHintContent
import app.helpsupport.state.TicketFormState

class AnimatedPlaceholderLambda(
    private val textFieldState: MutableState<TextFieldValue>,
    private val uiState: TicketFormState
) : @Composable (@Composable () -> Unit) -> Unit {

    /**
     * Reading textFieldState.value here makes the hint's visibility follow each edit; the hint is
     * emitted before innerTextField, so the two are composed in that order.
     */
    @Composable
    override operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // placeholder shown only while the field is empty
        AnimatedVisibility(
            visible = textFieldState.value.text.isEmpty(),
            content = AnimatedHintContent(uiState, 3)
        )
        innerTextField() // the text field itself
    }
}
