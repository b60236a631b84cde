/*
 * Handles edits to a quantity field: numeric text goes to onValueUpdated, cleared text goes to
 * onValueDeleted, and only all-digit text is copied back into the shared field state.
 */
package com.bs.cards.consumeables

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class QuantityComponentTextChanged(
    val onValueUpdated: (Int, Int) -> Unit,
    val index: Int,
    val onValueDeleted: (Int) -> Unit,
    val textFieldValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        if (newValue.annotatedString.text.isNotEmpty()) {
            if (TextUtils.isDigitsOnly(newValue.annotatedString.text)) {
                // A digit string too large for Int gives null, so nothing is reported, yet the
                // text is still kept below.
                newValue.annotatedString.text.toIntOrNull()?.let { onValueUpdated.invoke(it, index) }
            }
        } else {
            // Empty text also passes the digit check below, so the field is cleared as well.
            onValueDeleted.invoke(index)
        }

        // Only digit input is taken over into the field, with the cursor at the end
        if (TextUtils.isDigitsOnly(newValue.annotatedString.text)) {
            textFieldValueState.value =
                TextFieldValue(
                    newValue.annotatedString.text,
                    TextRange(newValue.annotatedString.text.length)
                )
        }
    }
}
