/*
 * Handles edits to the first of two numeric text fields. It pairs the new first text with the
 * current second field text into Triple(first, second, index), using -1 for an empty field, and
 * reports it through onValueUpdated. It then writes digit-only input back to the first field's
 * state.
 */
package com.bs.cards.consumeables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.text.isDigitsOnly

class FirstFieldValueChangeListener(
    val secondTextFieldValueState: MutableState<TextFieldValue>,
    val onValueUpdated: (Triple<Int, Int, Int>) -> Unit,
    val index: Int,
    val firstTextFieldValueState: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        val firstText = it.text
        val secondText = secondTextFieldValueState.value.text
        if (firstText.isNotEmpty()) {
            if (secondText.isEmpty()) {
                // Digit strings too long for Int, such as "99999999999", fail toIntOrNull, so no
                // update is sent.
                if (firstText.isDigitsOnly() && firstText.toIntOrNull() != null) onValueUpdated.invoke(
                    Triple(
                        firstText.toInt(),
                        -1,
                        index
                    )
                )
            }
            else if (secondText.isDigitsOnly() && firstText.isDigitsOnly() &&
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
            // When both fields are empty, it reports Triple(-1, -1, index) so the receiver sees
            // the cleared pair.
            if (secondText.isEmpty()) {
                onValueUpdated.invoke(
                    Triple(
                        -1,
                        -1,
                        index
                    )
                )
            }
            else {
                if (secondText.isDigitsOnly() && secondText.toIntOrNull() != null) onValueUpdated.invoke(
                    Triple(
                        -1,
                        secondText.toInt(),
                        index
                    )
                )
            }
        }
        // Non-digit input is not stored, so the field keeps its previous text. The caret is put at
        // the end of the accepted text.
        if (firstText.isDigitsOnly()) {
            firstTextFieldValueState.value = TextFieldValue(
                text = firstText,
                selection = TextRange(
                    firstText.length,
                    firstText.length
                )
            )
        }
    }

}
