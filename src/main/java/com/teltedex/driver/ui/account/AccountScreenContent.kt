/*
 * Provides the Compose body for one screen chosen by kind, plus a two-argument callback that marks
 * a help sub-category as selected. render casts target to what its branch expects: the account
 * fragment, the language state, the leave fragment, the reset password activity, or, for any other
 * kind, the ticket form state. invoke ignores kind and requires target to be the
 * HelpSupportViewModel, whose state flow it rewrites. Because target is untyped, an instance built
 * for one role throws ClassCastException if used in the other.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategorySection
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.ui.home.ResetPasswordScreen
import com.teltedex.driver.ui.language.LanguageState
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderScreen
import com.teltedex.driver.ui.leaveCalender.LeaveFragment
import com.teltedex.driver.ui.resetPassword.ActivityClickAction
import com.teltedex.driver.ui.resetPassword.ResetPasswordActivity
import com.teltedex.driver.ui.resetPassword.ResetPasswordUiState
import com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import app.helpsupport.state.HelpSupportUiState
import app.helpsupport.state.TicketFormState
import com.bs.cards.compose.generalUtils.SpacerWidth
import com.bs.cards.ui.theme.poppinsMedium16
import com.bs.cards.ui.theme.poppinsSemiBold14
import com.bs.cards.ui.theme.themeColor11
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.LedgerActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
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
     * Dispatches on kind against the companion constants; kinds 0 to 3 have their own branch, and
     * every other value draws the ticket submit row.
     */
    @Composable
    fun render() {
        when (kind) {
            RENDER_PROFILE -> {
                // The same fragment is wrapped twice as AccountActionHandler, with modes 0 (back)
                // and 1 (logout), plus once as the CTA handler AccountEventHandler in mode 1. The
                // order of these arguments must match AccountProfileNavGraph's parameters.
                val fragment = target as AccountFragment
                val viewModel = fragment.viewModel
                AccountProfileNavGraph(
                    viewModel,
                    DriverProfileRoutes.PROFILE.route,
                    AccountActionHandler(fragment, 0),
                    AccountEventHandler(fragment, 1),
                    AccountActionHandler(fragment, 1)
                )
            }
            // The toolbar title comes from the language state and falls back to the fixed English
            // text when it is null.
            RENDER_CHANGE_LANGUAGE -> {
                val state = target as LanguageState
                Text(
                    text = state.toolBarTitle ?: "Change Language",
                    // The cards kit's toolbar title style (ToolBar's default).
                    style = MaterialTheme.typography.poppinsMedium16.copy(color = colorResource(R.color.primary_text_color))
                )
            }
            RENDER_LEAVE_CALENDER -> {
                val leaveFragment: LeaveFragment = target as LeaveFragment
                LeaveCalenderScreen(leaveFragment)
            }
            RENDER_RESET_PASSWORD -> {
                val activity: ResetPasswordActivity = target as ResetPasswordActivity
                // The activity's own factory builds it, as for the OTP fragment (served hiltViewModel() needs generated Hilt components).
                val viewModel: ResetPasswordViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
                // Requires the launching intent to carry a ResetPasswordUiState under
                // resetPasswordUiData; if the extras or that entry are missing, the !! throws
                // NullPointerException during composition.
                @Suppress("DEPRECATION")
                val resetPasswordData: ResetPasswordUiState = activity.intent.extras
                    ?.getParcelable<ResetPasswordUiState>("resetPasswordUiData")!!
                val phone = resetPasswordData.mobile
                // A missing driver_id extra becomes an empty string, which is then sent as the
                // driver id in every OTP request and passed to the ledger handler.
                val driverId = activity.intent.getStringExtra("driver_id") ?: ""

                // Both ActivityClickAction instances wrap the same activity, told apart by modes 0
                // and 1, and the OTP lambda builds a SendOtpRequest from the captured driverId and
                // the mobile type the screen passes in.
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
                val handler = target as TicketFormState
                // Any kind not listed in the companion lands here, and target must be the ticket
                // form's state.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing submit button leaves the title empty, while the spinner below
                    // still follows isLoading.
                    Text(
                        text = handler.ticketFormUiState.submitButton?.title ?: "",
                        color = themeColor11,
                        style = MaterialTheme.typography.poppinsSemiBold14
                    )
                    SpacerWidth(12f)
                    // The spinner is added beside the title only while the form is loading; the
                    // title stays visible in both cases.
                    if (handler.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = themeColor11,
                            strokeWidth = 1.dp
                        )
                    }
                }
            }
        }
    }

    /**
     * These constants pick render's branch only; invoke does not consult kind.
     */
    companion object {
        internal const val RENDER_PROFILE: Int = 0
        internal const val RENDER_CHANGE_LANGUAGE: Int = 1
        internal const val RENDER_LEAVE_CALENDER: Int = 2
        internal const val RENDER_RESET_PASSWORD: Int = 3

    }

    /**
     * A null sub-category leaves the state untouched; otherwise every section's sub-categories are
     * rebuilt with a fresh selection flag.
     */
    override operator fun invoke(issueSubCategory: IssueSubCategory?, boolean: Boolean) {
        if (issueSubCategory != null) {
            val helpSupportViewModel = target as HelpSupportViewModel
            // uiState is the view model's MutableStateFlow, exposed read-only.
            val flowState = helpSupportViewModel.uiState as MutableStateFlow<HelpSupportUiState>
            val currentState = flowState.value
            val ticketUiState = currentState.ticketCategoryScreenData
            val categorySections = ticketUiState.categorySections
            var newCategorySections: MutableList<IssueCategorySection>? = null
            // With no sections loaded, newCategorySections stays null and the update below writes
            // null back.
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
            // The new sections come from the snapshot read above; the update also clears isLoading
            // and keeps every other field of both states.
            flowState.update { state ->
                state.copy(
                    isLoading = false,
                    ticketCategoryScreenData = flowState.value.ticketCategoryScreenData.copy(categorySections = newCategorySections)
                )
            }
        }
    }
}
