/*
 * Decrements the number in a shared text field state, with a floor of zero, then rewrites the
 * field and reports the value and index to the callback.
 */
package com.bs.cards.consumeables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class QuantityComponentDecrement(
        val textFieldValueState: MutableState<TextFieldValue>,
        val onValueUpdated: (Int, Int) -> Unit,
    val index:Int
) : () -> Unit {
    override fun invoke() {
        var currentValue =
            if (textFieldValueState.value.annotatedString.text.isNotEmpty()) {
                // Non-numeric text returns with no change and no callback, while empty text counts
                // as 0.
                textFieldValueState.value.annotatedString.text.toIntOrNull() ?: return
            } else {
                0
            }

        // At 0 the value stays 0, but it is still written back and reported.
        if (currentValue > 0) {
            currentValue -= 1
        }

        textFieldValueState.value =
            TextFieldValue(currentValue.toString(), TextRange(currentValue.toString().length))
        onValueUpdated.invoke(currentValue, index)
    }
}
