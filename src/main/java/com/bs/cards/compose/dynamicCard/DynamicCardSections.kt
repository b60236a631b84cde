/*
 * Draws the sections of a server-driven card from CardSectionViewData: header rows, chip rows and
 * label-value lists. Each tap goes upward only as an IconActions action string through
 * onIconClick, so the caller decides whether to edit, delete or toggle. isExpanded is read here,
 * not kept, so the expand mark changes only once the caller redraws with the new flag. A null
 * header text shows as an empty title rather than dropping the row.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.keyValue.KeyValueChip
import com.bs.cards.compose.model.CardSectionViewData
import com.bs.cards.compose.model.ChipsView

/** The section views of a dynamic card, one per CardSectionViewType. */
enum class CardSectionViewType(val type: String) {
    /**
     * Look a section up by type, not by the constant's name: HeaderWithIcon and HeaderWithChip
     * differ in case and form from their strings.
     */
    HeaderWithIcon("header_with_icon"),
    HeaderWithChip("header_with_chip"),
    KEY_VALUE_CHIPS_WITH_TRAILING_ICON("key_value_chips_with_trailing_icon"),
    TEXT_CHIPS_WITH_TRAILING_TEXT_AND_ICON("text_chips_with_trailing_text_and_icon"),
    HEADER_WITH_KEY_VALUE_SECTION("header_with_key_value_section"),
    TEXT("text"),
    HEADER_WITH_TEXT_CHIP_SECTION("header_with_text_chip_section")
}

/** The card's title with an edit and a delete action where the card allows them. */
@Composable
internal fun HeaderWithTrailingIcons(cardHeader: CardSectionViewData, isEditable: Boolean, isDeletable: Boolean, onIconClick: (String) -> Unit) {
    // SpaceBetween keeps the title at the start and the action texts at the end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = cardHeader.header.orEmpty(), fontWeight = FontWeight.Medium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both actions can show at once, 8 dp apart; with neither flag set the trailing row is
            // empty.
            if (isEditable) Text(text = "Edit", modifier = Modifier.customClickable { onIconClick(IconActions.EDIT.action) })
            if (isDeletable) Text(text = "Delete", modifier = Modifier.customClickable { onIconClick(IconActions.DELETE.action) })
        }
    }
}

/** A title with its chips; with no data, nothing. */
@Composable
internal fun HeaderWithTrailingChip(cardHeader: CardSectionViewData? = null) {
    // A null section draws nothing and the composable returns at once.
    cardHeader ?: return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = cardHeader.header.orEmpty(), fontWeight = FontWeight.Medium)
        // Only the first text chip is drawn; any further chips are ignored, and an empty or null
        // list shows no chip.
        cardHeader.textChips?.firstOrNull()?.let { TextChip(it) }
    }
}

/** The expand or collapse mark at a row's end; a tap asks to toggle the card. */
@Composable
private fun ExpandMark(isExpanded: Boolean, onIconClick: (String) -> Unit) {
    // The mark only shows the state it is given; the tap just sends expand_card, so the caller
    // must flip isExpanded.
    Text(text = if (isExpanded) "▲" else "▼", modifier = Modifier.customClickable { onIconClick(IconActions.EXPAND_CARD.action) })
}

@Composable
internal fun KeyValueChipsWithTrailingIcon(data: CardSectionViewData, isExpanded: Boolean, onIconClick: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the chips all the width the mark leaves, so the mark stays at the row's
        // end.
        LazyRow(Modifier.weight(1f), content = KeyValueChipsRow(data))
        ExpandMark(isExpanded, onIconClick)
    }
}

@Composable
internal fun TextChipsWithTrailingTextAndIcon(data: CardSectionViewData, isExpanded: Boolean, onIconClick: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f), content = TextChipsRow(data))
        // The section header is drawn as trailing text between the chips and the mark, and is left
        // out when null.
        data.header?.let { Text(text = it) }
        ExpandMark(isExpanded, onIconClick)
    }
}

/** A title over its label and value rows. */
@Composable
internal fun HeaderWithKeyValueSection(cardSectionData: CardSectionViewData) {
    Column(Modifier.fillMaxWidth()) {
        cardSectionData.header?.let { Text(text = it, fontWeight = FontWeight.Medium) }
        // Each key-value chip gets its own line; a null list leaves only the header.
        cardSectionData.keyValueChips?.forEach { KeyValueChip(keyValueChipData = it) }
    }
}

@Composable
internal fun HeaderWithKeyValueChip(sectionData: List<ChipsView>) {
    // The items come from HeaderWithKeyValueChipRow(sectionData); an empty list gives an empty
    // row.
    LazyRow(content = HeaderWithKeyValueChipRow(sectionData))
}
