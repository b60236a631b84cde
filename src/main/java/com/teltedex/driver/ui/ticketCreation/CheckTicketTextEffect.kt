/*
 * Suspend effect that runs only when the voice assistant instruction is non-empty and the screen
 * data has category sections. It looks for a sub-category chip whose text matches the instruction,
 * ignoring case. If no chip matches, it sets isBtnSelected to 1 and launches
 * NavigateAfterDelayEffect, which calls navigateToTicketCreation after one second.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection

import app.helpsupport.state.HelpSupportUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckTicketTextEffect(
    private val viewModel: HelpSupportViewModel,
    private val coroutineScope: CoroutineScope,
    private val state: State<HelpSupportUiState>,
    private val isBtnSelected: MutableState<Int>,
    private val navigateToTicketCreation: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty instruction, or a null or empty section list, leaves isBtnSelected untouched
        // and launches nothing.
        if (state.value.voiceAssistantInstruction.length > 0) {
            val categorySections: List<IssueCategorySection>? = state.value.ticketCategoryScreenData.categorySections
            if (!categorySections.isNullOrEmpty()) {
                val c: String = state.value.voiceAssistantInstruction
                val categorySections1: List<IssueCategorySection> = state.value.ticketCategoryScreenData.categorySections ?: emptyList()
                // true when some sub-category chip text equals the given text, ignoring case
                val z: Boolean = categorySections1.any { section ->
                    section.subCategories.any { subCategory ->
                        subCategory.textChip?.text.equals(c, ignoreCase = true)
                    }
                }
                // Example: the instruction "lost item" against chips "Payment" and "Trip" finds no
                // match, so the flag is set and navigation is scheduled. The instruction "trip"
                // would match "Trip" and do nothing. The launch uses the stored coroutineScope,
                // not the scope passed to invoke.
                if (!z) {
                    isBtnSelected.value = 1
                    coroutineScope.launch(block = NavigateAfterDelayEffect(navigateToTicketCreation))
                }
            }
        }
    }
}
