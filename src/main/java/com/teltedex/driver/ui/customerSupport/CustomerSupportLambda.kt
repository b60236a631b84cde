/*
 * Groups eleven unrelated callbacks in one function object. It chooses the body by caseIndex and
 * casts state, onAction and p1 to the types that case expects, so a construction that does not
 * match its case makes a cast throw. Cases 0, 4 and 6 fill a lazy list scope passed as p1: support
 * navigation tiles, a paged invoice list with its load-state rows, and a language list. The other
 * cases each react to one input: clearing a progress flag with a toast, paying a parsed amount,
 * building a timer disposable, handling an invoice download, sending a reset OTP, handling sign-up
 * results, storing a dropdown choice and logging a ticket-close click. Every case returns Unit
 * except case 3, which returns its WalletLedgerDisposable.
 */
package com.teltedex.driver.ui.customerSupport

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.d
import androidx.compose.foundation.lazy.r
import androidx.compose.foundation.lazy.r_2
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.paging.l0_2
import androidx.paging.r0_2
import androidx.paging.s0_2
import app.login.SignUpBinding
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.data.network.networkDto.response.DataWithMessageResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.ui.driverLedger.WalletLedgerDisposable
import com.teltedex.driver.ui.driverLedger.screens.LedgerCountdownTimer
import androidx.compose.material3.Text
import screens.InvoiceRow
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.ForgetPasswordViewModel
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.invoice.InvoiceComposables
import com.teltedex.driver.ui.account.ProfileTileItem
import com.teltedex.driver.ui.language.LanguageListItem
import com.teltedex.driver.ui.language.LanguageState
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel
import com.teltedex.driver.ui.signup.SignUpFragment
import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.bs.cards.compose.dynamicCard.IconActions
import com.bs.cards.compose.model.CardContent
import com.bs.scannermodule.models.DropDownData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.ConfirmPaymentAmountSheetModel
import app.signup.SignUpHelper
import app.ui.misc.GlideResourceHelper
import unnamed.CustomerSupportUiState

class CustomerSupportLambda(
    val caseIndex: Int,
    val state: Any?,
    val onAction: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 through 9 falls to the else branch, the ticket-close click.
        when (caseIndex) {
            0 -> {
                val stateDelegate = state as a3_2<*>
                val navigate = onAction as (Any?) -> Any?
                val lazyListScope = p1 as r_2
                val navigationTiles = (stateDelegate.value as CustomerSupportUiState).customerSupportData.navigationTiles
                // A null tile list adds no items at all.
                if (navigationTiles != null) {
                    val size = navigationTiles.size
                    // The content type reads the tile, which throws for an index out of range, and
                    // then returns null for every tile.
                    val contentType = { index: Int -> navigationTiles[index]; null }
                    // Each row gets its own tile, and a value from ProfileTileItem's callback is
                    // passed on to navigate unchanged.
                    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
                        ProfileTileItem(navigationTiles[index]) { navigate(it) }
                    }
                    val content = androidx.compose.runtime.internal.a(-1091073711, itemContent, true)
                    (lazyListScope as androidx.compose.foundation.lazy.h_2).r(size, null, contentType, content)
                }
                return Unit
            }
            1 -> {
                val context = state as Context
                val showProgress = onAction as f1_2<Any?>
                p1 as String
                // The progress flag is cleared before the toast is shown; p1 must be a String, but
                // its text is not shown.
                showProgress.value = false
                Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show()
                return Unit
            }
            2 -> {
                val onProceedToPayClicked = state as (Any?, Any?) -> Any?
                val data = onAction as ConfirmPaymentAmountSheetModel
                val selectedValue = p1 as Int
                // Only a plain whole amount goes on to pay, as the typed amount's proceed does; one
                // such as "120.50" or "" pays nothing.
                val amount = data.amount?.toIntOrNull()
                // Example: amount "250" with selectedValue 1 calls onProceedToPayClicked(250, 1),
                // amount first.
                amount?.let { onProceedToPayClicked.invoke(it, selectedValue) }
                return Unit
            }
            3 -> {
                val countdownTimer = state as LedgerCountdownTimer?
                val timeState = onAction as f1_2<*>
                p1 as DisposableEffectScope
                // The returned WalletLedgerDisposable holds a lambda that cancels the timer only
                // when it is non-null.
                return WalletLedgerDisposable({ countdownTimer?.cancel() }, 2)
            }
            4 -> {
                val invoiceListData = state as androidx.paging.compose.c_2<*>
                val downloadInvoice = onAction as (Any?) -> Any?
                val lazyListScope = p1 as r_2
                val itemSnapshotState = invoiceListData.d
                // When the d snapshot holds any entries, they are added with keys and content
                // types from paging.compose a.b and a.a; otherwise one defaultContent item is
                // added instead.
                if (!(itemSnapshotState.value as l0_2<*>).isEmpty()) {
                    val size = (itemSnapshotState.value as l0_2<*>).size
                    val itemKey = androidx.paging.compose.a.b(invoiceListData)
                    val itemContentType = androidx.paging.compose.a.a(invoiceListData)
                    // A row whose invoice is not loaded yet draws nothing.
                    val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
                        (invoiceListData.d.value[index] as CardContent?)?.let { InvoiceRow(it) { url -> downloadInvoice(url) } }
                    }
                    val content = androidx.compose.runtime.internal.a(-1712901762, itemContent, true)
                    (lazyListScope as androidx.compose.foundation.lazy.h_2).r(size, itemKey, itemContentType, content)
                } else {
                    d(lazyListScope, InvoiceComposables.defaultContent)
                }
                // Refresh state b().a adds topBarContent only when it equals r0_2.b; an s0_2 or
                // q0_2 state adds nothing, and any other type throws NoWhenBranchMatchedException.
                val refreshState = invoiceListData.b().a
                val loading = r0_2.b
                if (refreshState !is s0_2) {
                    if (refreshState == loading) {
                        d(lazyListScope, InvoiceComposables.topBarContent)
                    } else if (refreshState !is androidx.paging.q0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // For append, a q0_2 state adds a row with the load error's message. This differs
                // from refresh, where q0_2 adds nothing.
                val appendState = invoiceListData.b().c
                if (appendState !is s0_2) {
                    // Example: an append state equal to r0_2.b adds bodyContent, an s0_2 state
                    // adds nothing, and any type other than these and q0_2 throws.
                    val appendItem = if (appendState == loading) {
                        InvoiceComposables.bodyContent
                    } else {
                        if (appendState !is androidx.paging.q0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The message is read from b().c again when the row is drawn; a null
                        // message shows as the text "null", since toString on a null reference
                        // gives that.
                        val retryContent: @Composable LazyItemScope.() -> Unit = {
                            Text((invoiceListData.b().c as androidx.paging.q0_2).error.message.toString())
                        }
                        androidx.compose.runtime.internal.a(-269334959, retryContent, true)
                    }
                    d(lazyListScope, appendItem)
                }
                return Unit
            }
            5 -> {
                val content = state as CardContent
                val downloadInvoice = onAction as (Any?) -> Any?
                val action = p1 as String
                // Actions other than DOWNLOAD, or a null downloadUrl, do nothing.
                if (action == IconActions.DOWNLOAD.action) {
                    content.downloadUrl
                    val downloadUrl = content.downloadUrl
                    if (downloadUrl != null) {
                        downloadInvoice.invoke(downloadUrl)
                    }
                }
                return Unit
            }
            6 -> {
                val languageState = state as LanguageState
                val selectedItem = onAction as f1_2<*>
                val lazyListScope = p1 as r_2
                // Items get a null key and every language the same (null) content type.
                val languages = languageState.languagesList
                val size = languages.size
                val contentType = { index: Int -> languages[index]; null }
                // Every row is passed the same selectedItem state object, cast to
                // MutableState<LanguageItem>.
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
                    LanguageListItem(languages[index], selectedItem as MutableState<LanguageItem>)
                }
                val content = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                (lazyListScope as androidx.compose.foundation.lazy.h_2).r(size, null, contentType, content)
                return Unit
            }
            7 -> {
                val viewModel = state as ResetPasswordViewModel
                val driverId = onAction as String
                val mobileType = p1 as String
                // onAction carries the driver id and p1 the mobile type, and they go into
                // SendOtpRequest in that order.
                viewModel.sendOtpForResetPassword(SendOtpRequest(driverId, mobileType))
                return Unit
            }
            8 -> {
                val fragment = state as SignUpFragment
                val viewModel = onAction as ForgetPasswordViewModel
                val event = p1 as SingleUseEvent<*>
                // When getContentIfNotHandled returns null, nothing below runs.
                val apiState = event.getContentIfNotHandled() as ApiResult<*>?
                if (apiState != null) {
                    if (apiState is ApiSuccess<*>) {
                        fragment.showLoading(false)
                        val binding: SignUpBinding? = fragment.binding
                        if (binding != null) {
                            val submitButton = binding.submitButton
                            // The submit button is disabled only when the binding and button exist
                            // and it is still enabled.
                            if (submitButton != null && submitButton.isEnabled) {
                                submitButton.isEnabled = false
                            }
                        }
                        val response = apiState.data as DataWithMessageResponse?
                        val leadExists = response?.data?.userInfo?.leadExists == true
                        // leadExists is checked first, so a response with both flags true only
                        // shows the success sheet with its fixed message, tagged with the
                        // SuccessBottomSheet class name.
                        if (leadExists) {
                            SignUpHelper.newSuccessSheet("\u0939\u092e\u0947\u0902 \u0906\u092a\u0915\u093e \u0905\u0928\u0941\u0930\u094b\u0927 \u092a\u0939\u0932\u0947 \u0939\u0940 \u092e\u093f\u0932 \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0939\u092e \u0906\u092a\u0938\u0947 \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0917\u0947")
                                .show(fragment.childFragmentManager, SuccessBottomSheet::class.java.name)
                        } else {
                            val isNewUser = response?.data?.userInfo?.newUser == true
                            if (isNewUser) {
                                // The !! chain cannot fail here, since isNewUser is true only when
                                // response, data and userInfo are all non-null; a null input is
                                // sent as an empty string.
                                fragment.userUuid = response!!.data!!.userInfo!!.uuid
                                viewModel.requestSignUpOtp(fragment.input.orEmpty())
                            }
                        }
                    } else if (apiState is ErrorState<*>) {
                        fragment.showLoading(false)
                        val message = apiState.message
                        // The snackbar needs a non-null message, binding and rootLayout; if any is
                        // missing, the error only hides loading.
                        if (message != null) {
                            val binding: SignUpBinding? = fragment.binding
                            if (binding != null) {
                                val rootLayout = binding.rootLayout
                                if (rootLayout != null) {
                                    SnackbarHelper.showSnackbar(rootLayout, message, 0)
                                }
                            }
                        }
                    } else {
                        // ApiLoading turns loading on; any other ApiResult type throws
                        // NoWhenBranchMatchedException.
                        if (apiState !is ApiLoading<*>) {
                            throw NoWhenBranchMatchedException()
                        }
                        fragment.showLoading(true)
                    }
                }
                return Unit
            }
            9 -> {
                val dropDownSelectedText = state as f1_2<Any?>
                val dropDownSelectedValue = onAction as f1_2<Any?>
                val item = p1 as DropDownData
                dropDownSelectedText.value = item.label
                dropDownSelectedValue.value = item.value
                return Unit
            }
            else -> {
                val viewModel: BaseViewModel = state as HelpSupportViewModel
                val finish = onAction as () -> Any?
                p1 as Cta
                val type = TrackingEventType.CLICK
                val eventType = type.type
                // The same click is recorded twice, through the view model and through the shared
                // tracker, each time with the same event name, type and screen name.
                viewModel.sendEvent(
                    TrackEventRequest(
                        eventName = "TicketSuccess_Close_Click",
                        eventType = eventType,
                        screenName = "TicketCreationSuccess"
                    )
                )
                // The shared tracker is created on first use.
                val tracker = GlideResourceHelper.getInstance()
                val trackerEventType = type.type
                tracker.logEvent(
                    "TicketSuccess_Close_Click",
                    TrackEventRequest(
                        eventName = "TicketSuccess_Close_Click",
                        eventType = trackerEventType,
                        screenName = "TicketCreationSuccess"
                    )
                )
                // finish is called last, after both event calls return.
                finish.invoke()
                return Unit
            }
        }
    }
}
