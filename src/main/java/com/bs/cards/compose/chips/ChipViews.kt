/*
 * Draws small Compose pieces for card screens: a bordered chip, a label stacked over a value, and
 * a label stacked over a filled chip. Chip text, text color and background come from a ChipsView
 * and its optional style, and both colors pass through f_2.M before use. The two vertical layouts
 * share one shape: a Column with the label, a spacerHeight(4f) gap, then the second element. No
 * state is kept, so callers supply everything as parameters.
 */
package com.bs.cards.compose.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.spacerHeight
import com.bs.cards.compose.model.ChipsView
import com.bs.cards.ui.theme.chipText
import com.bs.cards.ui.theme.poppinsMedium14Gray
import com.bs.cards.ui.theme.poppinsSemiBold14
import com.bs.cards.ui.theme.themeColor16
import com.google.firebase.crashlytics.internal.common.f_2

/**
 * Border and background use the same 8dp rounded shape so the fill and the outline line up.
 * Padding comes last in the chain, so it insets the text 8dp across and 4dp down inside both of
 * them.
 */
@Composable
fun BorderChip(
    chip: ChipsView,
    borderStroke: BorderStroke = BorderStroke(width = 1.dp, color = themeColor16)
) {
    Text(
        text = chip.text,
        style = MaterialTheme.typography.poppinsSemiBold14.copy(color = f_2.M(chip.style?.color)),
        modifier = Modifier
            .border(border = borderStroke, shape = RoundedCornerShape(8.dp))
            .background(
                f_2.M(chip.style?.bgColor),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

/**
 * A null label or value is shown as empty text, so the Column still lays out both Text slots and
 * the gap between them.
 */
@Composable
fun VerticalLabelWithValue(
    modifier: Modifier = Modifier,
    label: String? = "",
    value: String? = "",
    labelTextStyle: TextStyle = MaterialTheme.typography.poppinsMedium14Gray,
    valueTextStyle: TextStyle = MaterialTheme.typography.poppinsMedium14Gray,
    horizontalAlignment: Alignment.Horizontal = retrofit2.a.I
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = label ?: "",
            style = labelTextStyle
        )
        spacerHeight(height = 4f)
        Text(
            text = value ?: "",
            style = valueTextStyle
        )
    }
}

/**
 * Unlike BorderChip, this chip has no border and wider padding, 24dp across.
 */
@Composable
fun VerticalLabelWithChip(
    modifier: Modifier = Modifier,
    label: String = String(),
    textChip: ChipsView,
    labelTextStyle: TextStyle = MaterialTheme.typography.poppinsMedium14Gray,
    horizontalAlignment: Alignment.Horizontal = retrofit2.a.L
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = label,
            style = labelTextStyle
        )
        spacerHeight(height = 4f)
        // When the explicit color argument is specified, Compose uses it over any color set in
        // chipText.
        Text(
            text = textChip.text,
            color = f_2.M(textChip.style?.color),
            style = MaterialTheme.typography.chipText,
            modifier = Modifier
                .background(
                    f_2.M(textChip.style?.bgColor),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 24.dp, vertical = 4.dp)
        )
    }
}
