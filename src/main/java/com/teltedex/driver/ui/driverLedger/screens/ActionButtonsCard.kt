/*
 * Draws a rounded, surface-coloured row with a bordered negative button and, if the list has one,
 * a filled positive button. Both titles are looked up by type string in the supplied buttons. The
 * highlighted flag sets the positive button's colour and is passed with onPositiveClick to
 * ConditionalClickAction for each positive tap.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.AppColors
import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData
import com.bs.cards.compose.buttons.customComposeButton
import com.bs.cards.compose.buttons.customComposeButtonWithBorder

class ActionButtonsCard(private val buttons: List<ButtonData>, private val onNegativeClick: () -> Unit, private val highlighted: Boolean, private val onPositiveClick: () -> Unit) {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked inside a Column's content,
     * where the Row becomes one child.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding comes after background, so the 12dp inset lies inside the rounded surface rather
        // than around it.
        Row(
            modifier = Modifier
                .background(AppColors.surface, RoundedCornerShape(8.dp))
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button is drawn even when no entry has type "negative"; then, or when that
            // entry's title is null, it shows empty text but still calls onNegativeClick.
            customComposeButtonWithBorder(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true),
                buttonText = buttons.firstOrNull { it.type == "negative" }?.title ?: "",
                textColor = AppColors.primary,
                borderColor = AppColors.primary,
                onClick = onNegativeClick
            )

            // With no "positive" entry only the negative button remains, and its weight of 1f lets
            // it take the whole row width.
            buttons.firstOrNull { it.type == "positive" }?.let { positiveButton ->
                customComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = true),
                    buttonText = positiveButton.title ?: "",
                    buttonColor = if (highlighted) AppColors.primary else AppColors.disabled,
                    textColor = AppColors.surface,
                    onButtonClick = { ConditionalClickAction(highlighted, onPositiveClick).invoke() }
                )
            }
        }
    }
}
