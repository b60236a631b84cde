/*
 * Renders one card section as a padded, full-width column on a theme background. It picks a
 * composable for each of the header, subheader, description and footer by matching that part's
 * type string against CardSectionViewType values. Header and subheader show whenever they are
 * present. Description and footer sit inside an AnimatedVisibility driven by isExpanded. Icon
 * clicks from the header and subheader reach onClick as action strings, and any part whose type
 * matches no branch draws nothing of its own.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.model.CardContent
import com.bs.cards.ui.theme.CardsColors

internal class DynamicCardContent(
    private val cardSection: CardContent,
    private val isExpanded: MutableState<Boolean>,
    private val onClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(CardsColors.themeColor07.toULong()))
                .padding(12.dp)
        ) {
            // A HeaderWithIcon header gets the header data, the section's editable and deletable
            // flags, and onClick for its icons. A HeaderWithChip header draws
            // HeaderWithTrailingChip, which is passed none of the header data.
            cardSection.header?.let {
                if (it.type == CardSectionViewType.HeaderWithIcon.type)
                    HeaderWithTrailingIcons(
                        cardHeader = it.data,
                        isEditable = cardSection.isEditable,
                        isDeletable = cardSection.isDeletable,
                        onIconClick = onClick
                    )
                else if (it.type == CardSectionViewType.HeaderWithChip.type) {
                    HeaderWithTrailingChip()
                }
            }
            // Both subheader layouts receive the current Boolean, not the state object, so they
            // can only reflect expansion. Their icon clicks go to onClick.
            cardSection.subHeader?.let {
                if (it.type == CardSectionViewType.KEY_VALUE_CHIPS_WITH_TRAILING_ICON.type) {
                    KeyValueChipsWithTrailingIcon(
                        data = it.data,
                        isExpanded = isExpanded.value,
                        onIconClick = onClick
                    )
                } else if (it.type == CardSectionViewType.TEXT_CHIPS_WITH_TRAILING_TEXT_AND_ICON.type) {
                    TextChipsWithTrailingTextAndIcon(
                        data = it.data,
                        isExpanded = isExpanded.value,
                        onIconClick = onClick
                    )
                }
            }
            // Reading isExpanded.value during composition means every toggle recomposes this block
            // and animates it in or out.
            AnimatedVisibility(visible = isExpanded.value) {
                Column {

                    cardSection.description?.let {
                        Column {
                            // The divider is drawn for every non-null description, including types
                            // that match neither branch below and so add nothing after it.
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = Color(CardsColors.themeColor13.toULong())
                            )
                            // Only the header-with-key-value type produces visible content under
                            // the divider.
                            if (it.type == CardSectionViewType.HEADER_WITH_KEY_VALUE_SECTION.type) {
                                HeaderWithKeyValueSection(cardSectionData = it.data)
                            } else if (it.type == CardSectionViewType.TEXT.type) {
                                // Plain text descriptions are not rendered.
                            }
                        }
                    }

                    cardSection.footer?.let {
                        Column {
                            // As with the description, this divider appears for any non-null
                            // footer, whatever its type.
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = Color(CardsColors.themeColor13.toULong())
                            )
                            if (it.type == CardSectionViewType.HEADER_WITH_TEXT_CHIP_SECTION.type) {
                                // Chips render only for the header-with-text-chip type with a
                                // non-null section list. In every other case just the divider
                                // shows.
                                it.data.headerWithChipSectionList?.let {
                                    HeaderWithKeyValueChip(
                                        sectionData = it
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}
