/*
 * Draws one selectable row of the language list. The row and its radio button both write item into
 * the shared selectedItem state, so every row that reads that state updates together.
 */
package com.teltedex.driver.ui.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem

/** One row of the language list: heading, sub heading and a radio button; a click selects the language. */
@Composable
fun LanguageListItem(item: LanguageItem, selectedItem: MutableState<LanguageItem>) {
    Row(
        Modifier.fillMaxWidth().clickable { selectedItem.value = item }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(item.heading.orEmpty())
            // A null sub heading leaves out its line, so the row shows the heading alone.
            item.subHeading?.let { Text(it) }
        }
        // Matches on the item's value rather than on identity, so any item with the same value
        // shows as selected.
        RadioButton(selected = selectedItem.value.value == item.value, onClick = { selectedItem.value = item })
    }
}
