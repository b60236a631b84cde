/*
 * Fills a lazy column with one entry per home section by passing each built content to d with the
 * lazy scope. Menu sections use AccountSectionContent, and battery sections use
 * SectionItemContent. Any other section gets a shared empty item. Before a battery section's
 * entry, the current asset info state may show a toast, add a loading item, or add a batteries
 * item and log a view event. Two companion fields limit the toast and the event to once per state
 * object.
 */
package com.teltedex.driver.ui.home

import com.teltedex.driver.utils.AnalyticsTracker
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.d
import androidx.compose.foundation.lazy.r_2
import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.a3_2
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.account.AccountSectionContent
import com.teltedex.driver.ui.driverLedger.screens.SectionItemContent
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.d0_2
import app.state.AssetInfoError
import app.state.AssetInfoStates
import app.state.AssetInfoSuccess
import states.AssetInfoUiState
import app.state.SwapTransactionsSection as BatterySection
import app.state.SectionState as HomeSection
import app.state.MenusSection as MenuSection

/**
 * assetInfoState must hold an AssetInfoUiState, because invoke casts its value each time it is
 * read.
 */
class LazyColumnSections(
    private val sections: List<HomeSection>,
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val onNavigate: (Any?) -> Unit,
    private val assetInfoState: a3_2<*>,
    private val coroutineScope: d0_2,
    private val listState: u_2
) : Function1<r_2, Unit> {
    // Kept in the companion, as the screen builds a new instance on each recomposition.
    private companion object {
        /**
         * Last error state object that produced a toast. It is compared by reference, so a new
         * error object shows another toast even if it is equal to the old one.
         */
        var shownErrorState: Any? = null
        /**
         * Last success state object whose battery view event was sent, compared by reference in
         * the same way.
         */
        var loggedBatteriesState: Any? = null
    }

    override fun invoke(lazyScope: r_2) {
        // Sections are handled in list order, and each gives one entry at the end of the loop,
        // after any asset info entries.
        for (section in sections) {
            val sectionType = section.sectionData
            val content: androidx.compose.runtime.internal.a
            if (sectionType is MenuSection) {
                content = androidx.compose.runtime.internal.a(
                    -1903647877,
                    AccountSectionContent(sectionType, 2, onNavigate, homeViewModel),
                    true
                )
            } else if (sectionType is BatterySection) {
                // The asset info state adds its own items ahead of the battery section
                when (assetInfoState.value as AssetInfoUiState) {
                    // Idle adds nothing ahead of the battery section.
                    AssetInfoStates.Idle -> {}

                    is AssetInfoError -> {
                        // The toast is shown once for each error state this list receives,
                        // not again on later builds of the same state. No item is added.
                        if (shownErrorState !== assetInfoState.value) {
                            shownErrorState = assetInfoState.value
                            Toast.makeText(
                                context,
                                (assetInfoState.value as AssetInfoError).message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Loading adds the shared loadingItem before the battery section's own entry.
                    AssetInfoStates.Loading -> {
                        d(lazyScope, HomeComposableSingletons.loadingItem)
                    }

                    is AssetInfoSuccess -> {
                        val batteries = (assetInfoState.value as AssetInfoSuccess).assetInfoData.batteries
                        // A null or empty battery list adds no batteries item and logs no event,
                        // but the battery section entry is still added.
                        if (!batteries.isNullOrEmpty()) {
                            val request = TrackEventRequest(
                                eventName = "HomeScreen_MyBatteries",
                                eventType = TrackingEventType.VIEW.type,
                                screenName = "HomePage"
                            )
                            // The !! throws if getInstance() returns null. The event goes both to
                            // AnalyticsTracker and to homeViewModel.sendEvent once for each success
                            // state that has batteries.
                            val eventLogger = AnalyticsTracker.getInstance()!!
                            // The event is sent only when this success object differs by reference
                            // from the last one logged, while the batteries item is added on every
                            // build.
                            if (loggedBatteriesState !== assetInfoState.value) {
                                loggedBatteriesState = assetInfoState.value
                                eventLogger.logEvent(request.eventName ?: "", request)
                                homeViewModel.sendEvent(request)
                            }
                            d(
                                lazyScope,
                                androidx.compose.runtime.internal.a(
                                    -788133000,
                                    MyBatteriesContent(batteries, homeViewModel, coroutineScope, listState, 0),
                                    true
                                )
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                content = androidx.compose.runtime.internal.a(
                    1880998386,
                    SectionItemContent(1, sectionType, onNavigate),
                    true
                )
            } else {
                // Sections of any other type all share one empty item singleton.
                content = HomeComposableSingletons.emptySectionItem
            }
            d(lazyScope, content)
        }
    }
}
