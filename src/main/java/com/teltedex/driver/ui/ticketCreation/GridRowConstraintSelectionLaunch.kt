/*
 * Suspend effect that, while isOutputTextMatching is true, picks one sub-category of a row and
 * reports it as chosen. It reports first through onItemClick, then through updateCategorySelection
 * with true.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.State

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory

import kotlinx.coroutines.CoroutineScope

internal class GridRowConstraintSelectionLaunch(
    private val isOutputTextMatching: State<Boolean>,
    private val onItemClick: (IssueSubCategory) -> Unit,
    private val subCategory2: IssueSubCategory?,
    private val outputText: String,
    private val subCategory1: IssueSubCategory,
    private val updateCategorySelection: (
        IssueSubCategory,
        Boolean
    ) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isOutputTextMatching.value) {
            // subCategory2 wins only when its chip text equals outputText ignoring case; otherwise
            // subCategory1 is used without its text being checked. A true result needs a non-null
            // text, so the !! below cannot throw. Example: outputText "trip" with subCategory2
            // chip "Trip" picks subCategory2.
            if (subCategory2?.textChip?.text.equals(
                    outputText,
                    ignoreCase = true
                )
            ) {
                onItemClick(subCategory2!!)
            } else {
                onItemClick(subCategory1)
            }
            if (subCategory2?.textChip?.text.equals(
                    outputText,
                    ignoreCase = true
                )
            ) {
                updateCategorySelection(subCategory2!!, true)
            } else {
                updateCategorySelection(subCategory1, true)
            }
        }
    }
}
