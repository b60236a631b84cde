/*
 * Mirrors FirstFieldValueChangeListener for the second field. The new second text is paired with
 * the current first field text into Triple(first, second, index), with -1 marking an empty field,
 * and sent through onValueUpdated. Digit-only input is then written back to the second field's
 * state.
 */
package com.bs.cards.consumeables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.text.isDigitsOnly

class SecondFieldValueChangeListener(
    private val firstTextFieldValueState: MutableState<TextFieldValue>,
    private val onValueUpdated: (Triple<Int, Int, Int>) -> Unit,
    private val index: Int,
    val secondTextFieldValueState: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        val secondText = it.text
        val firstText = firstTextFieldValueState.value.text
        if (secondText.isNotEmpty()) {
            if (firstText.isEmpty()) {
                // For example, an empty first field and a second text of "7" give Triple(-1, 7,
                // index). A second text with non-digits, or one out of Int range, sends nothing.
                if (secondText.isDigitsOnly() && secondText.toIntOrNull() != null) onValueUpdated.invoke(
                    Triple(
                        -1,
                        secondText.toInt(),
                        index
                    )
                )
            }
            else if (firstText.isDigitsOnly() && secondText.isDigitsOnly() &&
                firstText.toIntOrNull() != null && secondText.toIntOrNull() != null
            ) onValueUpdated.invoke(
                Triple(
                    firstText.toInt(),
                    secondText.toInt(),
                    index
                )
            )
        }
        else {
            if (firstText.isEmpty()) {
                onValueUpdated.invoke(
                    Triple(
                        -1,
                        -1,
                        index
                    )
                )
            }
            else {
                // If the second field is cleared while the first holds "5", it reports Triple(5,
                // -1, index).
                if (firstText.isDigitsOnly() && firstText.toIntOrNull() != null) onValueUpdated.invoke(
                    Triple(
                        firstText.toInt(),
                        -1,
                        index
                    )
                )
            }
        }
        // Rejected non-digit edits leave the state unchanged, so the field keeps showing its old
        // text. The caret is placed after the last character.
        if (secondText.isDigitsOnly()) {
            secondTextFieldValueState.value = TextFieldValue(
                text = secondText,
                selection = TextRange(
                    secondText.length,
                    secondText.length
                )
            )
        }
    }

}
