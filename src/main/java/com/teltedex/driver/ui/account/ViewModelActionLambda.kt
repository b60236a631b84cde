package com.teltedex.driver.ui.account

import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel

/** A view-model action handed on as a lambda; [kind] 5, the one used, selects an issue sub-category when it is chosen. */
class ViewModelActionLambda(
    private val viewModel: HelpSupportViewModel,
    private val kind: Int
) : (IssueSubCategory, Boolean) -> Unit {
    override fun invoke(subCategory: IssueSubCategory, selected: Boolean) {
        if (selected) viewModel.selectCategory(subCategory)
    }
}
