/*
 * Renders compact key/value rows for cards. KeyValueChip draws a label and a value as one styled
 * string on a rounded, tinted background. LabelWithValue places a label and a value as two Text
 * items in a Row, and the label takes whatever width is left over. The file-level suppression lets
 * the default parameters read material3's internal LocalTypography.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bs.cards.compose.keyValue

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.bs.cards.compose.generalUtils.spacerWidth
import com.bs.cards.compose.model.KeyValueData
import com.bs.cards.ui.theme.AppTypography
import com.bs.cards.ui.theme.CardsColors

@Composable
internal fun KeyValueChip(
    modifier: Modifier = Modifier,
    keyValueChipData: KeyValueData
) {
    // Modifier order matters here. The first 2dp padding is an outer margin outside the
    // background, and the second 5dp padding insets the text inside it, so the text sits 7dp from
    // the chip's outer edge.
    Row(
        modifier = modifier
            .padding(2.dp)
            .background(Color(CardsColors.themeColor13.toULong()), RoundedCornerShape(6.dp))
            .padding(5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Using one Text with two spans means the label and value wrap together as a single
        // paragraph rather than as separate columns.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(CardsColors.themeColor16.toULong()),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The trailing space separates the label from the value. With an empty label,
                    // the chip still starts with a single space.
                    append(keyValueChipData.label + " ")
                }
                withStyle(
                    SpanStyle(
                        color = Color(CardsColors.themeColor17.toULong()),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(keyValueChipData.value)
                }
            }
        )
    }
}

@Composable
internal fun LabelWithValue(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    labelTextStyle: TextStyle = AppTypography.poppinsMedium14Gray(LocalTypography.current),
    valueTextStyle: TextStyle = AppTypography.poppinsMedium14Gray(LocalTypography.current)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the Row measure the spacer and the value first, then give the label all
        // remaining width. A long label therefore wraps, while the value keeps its natural width
        // at the end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = labelTextStyle
        )
        10f.spacerWidth()
        Text(
            text = value,
            style = valueTextStyle
        )
    }
}
