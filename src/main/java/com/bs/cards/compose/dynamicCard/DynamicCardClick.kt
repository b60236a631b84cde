/*
 * Handles a click on a card section: an expandable section toggles the shared expanded flag, but
 * only for the expand action, while a non-expandable one forwards its action string to onClick.
 */
package com.bs.cards.compose.dynamicCard

import androidx.compose.runtime.MutableState
import com.bs.cards.compose.model.CardContent

internal class DynamicCardClick(
    private val cardSection: CardContent,
    private val isExpanded: MutableState<Boolean>,
    private val onClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A section without an action ignores the click entirely.
        val action = cardSection.action ?: return
        if (cardSection.isExpandable == true) {
            // Any other action on an expandable section is dropped, not forwarded.
            if (action == IconActions.EXPAND_CARD.action) {
                isExpanded.value = !isExpanded.value
            }
        } else {
            onClick.invoke(action)
        }
    }
}
