/*
 * Draws a full-width bordered text field that opens a menu of the items' labels below it. The open
 * flag is the only state kept here. The picked label is not stored, so the caller must pass it
 * back as selectedText for the field to show it.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bs.scannermodule.models.DropDownData

/**
 * A drop-down field: it shows selectedText, or placeHolder while nothing is picked, and a tap opens
 * the items' labels; the picked label is handed to onItemSelected. color is the text's ARGB colour.
 */
@Composable
fun DropdownSelector(
    items: List<DropDownData>,
    onItemSelected: (String) -> Unit,
    placeHolder: String,
    selectedText: String,
    color: Long = 0xFF1B2A47
) {
    // Kept across recompositions by remember. A tap on the field sets it, and a pick or a dismiss
    // clears it.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        // An empty selectedText shows placeHolder in the border's grey, so an empty string counts
        // as nothing picked.
        Text(
            text = selectedText.ifEmpty { placeHolder },
            color = if (selectedText.isEmpty()) Color(0xFF9AA8C0) else Color(color),
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFF9AA8C0), RoundedCornerShape(10.dp))
                .clickable { expanded = true }
                .padding(horizontal = 16.dp, vertical = 14.dp)
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items are listed in list order, by label only. Two items with the same label hand
            // the same string on.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.label) },
                    onClick = {
                        expanded = false
                        onItemSelected(item.label)
                    }
                )
            }
        }
    }
}
