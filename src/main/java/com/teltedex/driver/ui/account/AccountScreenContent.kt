package com.teltedex.driver.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import callbacks.FragmentCallback
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.ui.home.LeaveCalenderScreen
import com.teltedex.driver.ui.home.ResetPasswordScreen
import com.teltedex.driver.ui.language.LanguageState
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import com.teltedex.driver.ui.leaveCalender.LeaveFragment
import com.teltedex.driver.ui.resetPassword.ActivityClickAction
import com.teltedex.driver.ui.resetPassword.ResetPasswordActivity
import com.teltedex.driver.ui.resetPassword.ResetPasswordUiState
import com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.bs.cards.compose.generalUtils.HorizontalSpacer
import com.bs.cards.ui.theme.CardsColors
import com.bs.cards.ui.theme.buttonText
import com.bs.cards.ui.theme.toolbarTitle
import com.teltedex.driver.ui.account.AccountProfileComposable
import com.teltedex.driver.ui.driverLedger.LedgerActionHandler
import kotlinx.coroutines.flow.update

/**
 * Compose content bodies selected by [kind] for the given [target], plus the handler
 * that marks the chosen help sub-category as selected in [HelpSupportViewModel]'s state.
 */
class AccountScreenContent(
    val target: Any,
    val kind: Int,
) : (IssueSubCategory?, Boolean) -> Unit {

    /**
     * Picks the body by kind, and target must be the type that body casts to. A mismatched pair
     * throws ClassCastException during composition.
     */
    @Composable
    fun render() {
        when (kind) {
            RENDER_PROFILE -> {
                // The same fragment is wrapped twice as AccountFragmentCallback, with modes 0 and
                // 1, plus once as an action in mode 1. The order of these arguments must match
                // AccountProfileComposable's parameters.
                val fragment = target as AccountFragment
                val viewModel = fragment.viewModel
                AccountProfileComposable(
                    viewModel,
                    DriverProfileRoutes.PROFILE.route,
                    AccountFragmentCallback(fragment, 0),
                    AccountFragmentAction(fragment, 1),
                    AccountFragmentCallback(fragment, 1)
                )
            }
            RENDER_CHANGE_LANGUAGE -> {
                val state = target as LanguageState
                Text(
                    text = state.toolBarTitle ?: "Change Language",
                    style = MaterialTheme.typography.toolbarTitle.copy(color = CardsColors.toolbarTitleColor)
                )
            }
            RENDER_LEAVE_CALENDER -> {
                val leaveFragment: LeaveFragment = target as LeaveFragment
                // The view model comes from Hilt for the current ViewModelStoreOwner, not from
                // leaveFragment. Reading the state through collectAsState recomposes the screen on
                // each emission.
                val viewModel: LeaveCalenderViewModel = hiltViewModel()
                val uiState = viewModel.state.collectAsState().value

                LeaveCalenderScreen(uiState, viewModel, FragmentCallback(leaveFragment, 13))
            }
            RENDER_RESET_PASSWORD -> {
                val activity: ResetPasswordActivity = target as ResetPasswordActivity
                val viewModel: ResetPasswordViewModel = hiltViewModel()
                @Suppress("DEPRECATION")
                val resetPasswordData: ResetPasswordUiState = activity.intent.extras
                    ?.getParcelable<ResetPasswordUiState>("resetPasswordUiData")!!
                val phone = resetPasswordData.mobile
                // A missing "driver_id" becomes an empty string, which is passed on to both
                // support and ledger actions.
                val driverId = activity.intent.getStringExtra("driver_id") ?: ""

                ResetPasswordScreen(
                    ActivityClickAction(activity, 0),
                    resetPasswordData,
                    viewModel,
                    { mobileType -> viewModel.sendOtpForResetPassword(SendOtpRequest(driverId, mobileType)) },
                    LedgerActionHandler(2, activity, driverId),
                    ActivityClickAction(activity, 1)
                )
            }
            else -> {
                // Submit button row: title, then a small spinner while loading.
                val handler = target as LedgerActionHandler
                // Any kind not listed in the companion lands here, and target must be a
                // LedgerActionHandler.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = handler.data.submitButton?.title ?: "",
                        color = CardsColors.primaryColor,
                        style = MaterialTheme.typography.buttonText
                    )
                    HorizontalSpacer(12)
                    // The title stays visible while loading, and the 20dp spinner is added beside
                    // it after a 12 spacer.
                    if (handler.loadingState.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = CardsColors.primaryColor,
                            strokeWidth = 1.dp
                        )
                    }
                }
            }
        }
    }

    /**
     * Values for kind in render(). Any other value draws the submit button row.
     */
    companion object {
        internal const val RENDER_PROFILE: Int = 0
        internal const val RENDER_CHANGE_LANGUAGE: Int = 1
        internal const val RENDER_LEAVE_CALENDER: Int = 2
        internal const val RENDER_RESET_PASSWORD: Int = 3

    }

    /**
     * Does nothing for a null sub-category. Otherwise target must be a HelpSupportViewModel.
     */
    override operator fun invoke(issueSubCategory: IssueSubCategory?, boolean: Boolean) {
        if (issueSubCategory != null) {
            val helpSupportViewModel = target as HelpSupportViewModel
            val flowState = helpSupportViewModel.uiState
            val currentState = flowState.value
            val ticketUiState = currentState.data
            val categorySections = ticketUiState.categorySections
            var newCategorySections: MutableList<IssueCategorySection>? = null
            // With no sections, newCategorySections stays null and null is written back.
            if (categorySections != null) {
                newCategorySections = categorySections.map { section ->
                    val updatedSubCategories = section.subCategories.map { category ->
                        val chip = issueSubCategory.textChip?.text
                        val chip2 = category.textChip?.text
                        category.copy(isSelected = chip == chip2)
                    }.toMutableList()
                    section.copy(subCategories = updatedSubCategories)
                }.toMutableList()
            }
            // Also clears isLoading, even though nothing is loaded here.
            flowState.update { state ->
                state.copy(
                    isLoading = false,
                    data = flowState.value.data.copy(categorySections = newCategorySections)
                )
            }
        }
    }
}
