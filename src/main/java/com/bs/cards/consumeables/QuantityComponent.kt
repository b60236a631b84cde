/*
 * Draws one editable quantity row and keeps its text in remembered state, reporting each change
 * upward with the row's index. The minus, plus and text-change handlers are separate objects that
 * all share textFieldValueState, so a button press and typing edit the same value. The caller
 * learns of changes only through onValueUpdated and onValueDeleted. isEnabled turns all three
 * inputs on or off together.
 */
package com.bs.cards.consumeables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * A quantity row: its label and value, then a field for the quantity between a minus and a plus
 * button. Every change is reported with the row's index; a flagged row is outlined in red.
 */
@Composable
fun QuantityComponent(
    value: String,
    quantityLabel: String,
    quantityValue: String,
    index: Int,
    isFlagged: Boolean,
    isEnabled: Boolean,
    onValueUpdated: (Int, Int) -> Unit,
    onValueDeleted: (Int) -> Unit
) {
    // Seeded once from quantityValue with the cursor at its end: "12" starts with the cursor at 2.
    // Because remember has no key, a later quantityValue does not replace the text already held.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(quantityValue, TextRange(quantityValue.length))) }
    // The border is red when isFlagged and light grey otherwise.
    Row(
        modifier = Modifier
            .border(1.dp, if (isFlagged) Color.Red else Color.LightGray, RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = value)
        Text(text = quantityLabel)
        // Passing index lets one callback serve every row of a list.
        TextButton(onClick = QuantityComponentDecrement(textFieldValueState, onValueUpdated, index), enabled = isEnabled) { Text("-") }
        // Typed changes go through QuantityComponentTextChanged, the only handler that also gets
        // onValueDeleted; a numeric keyboard is requested.
        BasicTextField(
            value = textFieldValueState.value,
            onValueChange = QuantityComponentTextChanged(onValueUpdated, index, onValueDeleted, textFieldValueState),
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.width(48.dp)
        )
        TextButton(onClick = QuantityComponentIncrement(textFieldValueState, onValueUpdated, index), enabled = isEnabled) { Text("+") }
    }
}
