/*
 * Carries out one of nine small UI actions, chosen by switchingField, on three untyped captured
 * values. invoke casts first, second and third to the types that branch expects. Some branches
 * build or return a value, some update Compose state or view models, and the last one answers a
 * yes/no text match. Because every value is stored as Any?, the caller must pair each
 * switchingField with values of the right runtime types.
 */
package com.teltedex.driver.repository

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.u_2
import androidx.compose.material3.p6_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems

import analytics.AnalyticsProvider
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueSubCategory
import com.teltedex.driver.data.network.networkDto.response.homeV2.DynamicMenuData
import com.teltedex.driver.ui.appUpdate.AppUpdateSheetContent
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.HomeScaffoldContent
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.invoice.DriverInvoicePagingSource
import com.teltedex.driver.ui.invoice.InvoiceType
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.teltedex.driver.utils.AnalyticsTracker
import app.helpsupport.state.TicketFormState

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.d0_2

// Runs one of several merged lambdas, chosen by switchingField, on its captured values.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val first: Any?,
    val switchingField: Int,
    val second: Any?,
    val third: Any?
) : () -> Any? {
    /**
     * Branches 0, 1 and 4 return whatever they build or call, the default branch returns a
     * Boolean, and the rest return Unit. A value whose runtime type does not match its branch's
     * cast throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (switchingField) {
            // third may be null here, while first and second must be non-null Strings.
            0 -> return DriverInvoicePagingSource(
                first as String,
                second as String,
                third as String?
            )

            1 -> return AppUpdateSheetContent.dismissSheet(
                first as d0_2,
                second as p6_2,
                third as () -> Unit
            )

            // Sets the refresh flag, reloads the view model's data and the paged recharge list,
            // then clears the flag in this same invocation.
            2 -> {
                val viewModel = first as WalletLedgerViewModel
                val recharges = second as LazyPagingItems<*>
                val refreshing = third as MutableState<Boolean>
                // The flag is raised before either reload call so that observers see the refresh
                // begin.
                refreshing.value = true
                viewModel.refreshData()
                recharges.refresh()
                refreshing.value = false
                return Unit
            }

            // Nothing happens when the menu item has no cta: no event is sent and no navigation
            // occurs.
            3 -> {
                val itemData = first as DynamicMenuData
                val sendEvent = second as (TrackEventRequest) -> Unit
                val onNavigate = third as (Cta) -> Unit
                val cta = itemData.cta
                if (cta != null) {
                    val type = TrackingEventType.CLICK.type
                    // The event name is the intent with a prefix, so an intent of "wallet" gives
                    // "HomeScreen_wallet".
                    val eventName = "HomeScreen_" + cta.intent
                    // The click is tracked before navigating, so the event is sent even if
                    // navigation leaves the screen.
                    sendEvent(
                        TrackEventRequest(
                            eventName = eventName,
                            eventType = type,
                            screenName = "HomePage"
                        )
                    )
                    onNavigate(cta)
                }
                return Unit
            }

            4 -> return HomeScaffoldContent.launchHomeAction(
                first as d0_2,
                second as HomeViewModel,
                third as u_2
            )

            // Resets the selection to the first item. A list of size 3 becomes [true, false,
            // false] and selectedItem becomes itemList[0].
            5 -> {
                val isSelectedList = first as SnapshotStateList<Boolean>
                val itemList = second as List<*>
                val selectedItem = third as MutableState<InvoiceType>
                try {
                    // On an empty isSelectedList the loop never runs and selectedItem keeps its
                    // old value. itemList must be non-empty whenever isSelectedList is.
                    for (i in 0 until isSelectedList.size) {
                        isSelectedList[i] = i == 0
                        selectedItem.value = itemList[0] as InvoiceType
                    }
                } catch (e: TimeoutException) {
                    e.printStackTrace()
                }
                return Unit
            }

            // Toggles playback: it plays when audio is not playing and stops it otherwise.
            6 -> {
                val state = first as TicketFormState
                val playAudio = second as () -> Unit
                val stopAudio = third as () -> Unit
                if (!state.audioState.isPlaying) {
                    playAudio()
                } else {
                    stopAudio()
                }
                return Unit
            }

            // Records the voice-record click twice, once through the view model with a screen name
            // and once through the global tracker without one. Then it either asks for microphone
            // permission or starts recording.
            7 -> {
                val viewModel = first as HelpSupportViewModel
                val requestPermissionLauncher = second as ManagedActivityResultLauncher<String, *>
                val state = third as TicketFormState
                val type = TrackingEventType.CLICK
                viewModel.sendEvent(
                    TrackEventRequest(
                        eventName = "CreateTicket_Voice_Record_Click",
                        eventType = type.type,
                        screenName = "CreateTicketScreen"
                    )
                )
                val tracker: AnalyticsTracker = AnalyticsProvider.getTracker()!!
                tracker.trackEvent(
                    "voice_help_click",
                    TrackEventRequest(
                        eventName = "voice_help_click",
                        eventType = type.type
                    )
                )
                // Comparing to true means a null permission state is treated as not granted and
                // leads to a permission request.
                if (state.audioState.hasAudioPermission != true) {
                    requestPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                } else {
                    viewModel.startRecording()
                }
                return Unit
            }

            else -> {
                // Handles 8 and every other switchingField value, and returns true only when the
                // non-empty text equals either subcategory's chip text, ignoring case.
                val outputText = first as String
                val subCategory = second as IssueSubCategory?
                val subCategory1 = third as IssueSubCategory
                var matches = false
                // Empty text always yields false without looking at either subcategory.
                if (outputText.length > 0) {
                    // A null subCategory or chip text compares as not equal, so the check falls
                    // through to subCategory1. For example, "Payment" matches a chip text of
                    // "payment".
                    if (subCategory?.textChip?.text.equals(outputText, ignoreCase = true)) {
                        matches = true
                    } else if (subCategory1.textChip?.text.equals(outputText, ignoreCase = true)) {
                        matches = true
                    }
                }
                return matches
            }
        }
    }
}
