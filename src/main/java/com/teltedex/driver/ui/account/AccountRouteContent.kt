/*
 * Replays the account nav graph, the ticket form or a subcategory grid row from four generic slots
 * plus a callback, with branch choosing the callee. invoke wraps restart in a composable lambda
 * and runs it with the stored flags. restart then casts each slot to what its branch needs, so
 * whoever builds an instance must fill the slots in that layout.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.ui.ticketCreation.CreateTicketForm
import com.teltedex.driver.ui.ticketCreation.GridRowConstraint
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import app.helpsupport.state.TicketFormState

/**
 * Re-invokes one of the account or ticket composables with its captured arguments; [branch] selects which.
 */
class AccountRouteContent(
    val primaryArg: Any,
    val tertiaryArg: Any?,
    val secondaryArg: Any,
    val callback: Function1<Any, Unit>,
    val quaternaryArg: Any?,
    val changedFlags: Int,
    val branch: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Maps its parameters into the branch 0 layout: viewModel goes to primaryArg, onBack to
     * tertiaryArg, startDestination to secondaryArg and logout to quaternaryArg. Branches 1 and 2
     * have no such constructor and must use the primary one.
     */
    constructor(
        viewModel: AccountViewModel,
        startDestination: String,
        onBack: Function0<Unit>,
        navigate: Function1<Any, Unit>,
        logout: Function0<Unit>,
        changedFlags: Int
    ) : this(viewModel, onBack, startDestination, navigate, logout, changedFlags, 0)

    /**
     * The changed argument is unused. The lambda is called in its composer-and-flags form with
     * changedFlags plus its lowest bit, so 4 becomes 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { restart() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, androidx.compose.runtime.v_2.l(changedFlags or 1))
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun restart() {
        when (branch) {
            0 -> {
                val viewModel = primaryArg as AccountViewModel
                val startDestination = secondaryArg as String
                val onBack = tertiaryArg as Function0<Unit>
                val logout = quaternaryArg as Function0<Unit>
                AccountProfileNavGraph(viewModel, startDestination, onBack, callback, logout)
            }

            1 -> {
                val viewModel = primaryArg as HelpSupportViewModel
                val chooseImageFile = tertiaryArg as Function0<Unit>
                val state = secondaryArg as TicketFormState
                // In branch 1 only this slot may be null; a null in any other slot fails its
                // non-null cast.
                val selectedIssueSubCategory = quaternaryArg as IssueSubCategory?
                CreateTicketForm(viewModel, chooseImageFile, state, callback, selectedIssueSubCategory)
            }

            else -> {
                val subCategory1 = primaryArg as IssueSubCategory
                val selectedIssueSubCatVal = tertiaryArg as IssueSubCategory?
                val outputText = secondaryArg as String
                val updateCategorySelection = quaternaryArg as Function2<Any, Any, Unit>
                GridRowConstraint(subCategory1, selectedIssueSubCatVal, outputText, callback, updateCategorySelection)
            }
        }
    }
}
