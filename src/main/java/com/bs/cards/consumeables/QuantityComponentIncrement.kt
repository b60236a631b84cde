/*
 * Increments the number in a shared text field state by one, rewrites it with the cursor at the
 * end, then reports the value and index to the callback.
 */
package com.bs.cards.consumeables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class QuantityComponentIncrement(
    val textFieldValueState: MutableState<TextFieldValue>,
    val onValueUpdated: (Int, Int) -> Unit,
    val index:Int
) : () -> Unit {
    override fun invoke() {
        var currentValue =
            if (textFieldValueState.value.annotatedString.text.isNotEmpty()) {
                // Non-numeric text returns with no change, while empty text counts as 0, so the
                // result is 1.
                textFieldValueState.value.annotatedString.text.toIntOrNull() ?: return
            } else {
                0
            }
        currentValue += 1
        textFieldValueState.value =
            TextFieldValue(currentValue.toString(), TextRange(currentValue.toString().length))

        onValueUpdated.invoke(currentValue, index)
    }
}
