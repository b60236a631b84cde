/*
 * Composes one of two unrelated screen bodies, chosen by an integer branch, and casts each untyped
 * constructor field to the type that branch expects. Branch 0 lays out a heading row with an
 * update icon, followed by the batteries section. Other branches draw the leave calendar from its
 * state: a spinner while loading, three cards when there is no error, or a snackbar showing the
 * error text. The companion's refresh routine scrolls the list to the top, starts the view model
 * refresh and records the same analytics event in two places.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import colors.AppColors
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import com.bs.cards.compose.dynamicCard.noInteractionClick
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.ui.theme.AppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Branch 0 renders the "my battery" header item of the home list,
// any other branch renders the body of the leave calender screen.
class HomeScaffoldContent(
    val content: Any,
    val controller: Any,
    val holder: Any,
    val target: Any,
    val branch: Int,
) {
    /**
     * Branch 0 needs content as an ArrayList of HomePageContentItem, controller as HomeViewModel,
     * holder as CoroutineScope and target as LazyListState. Other branches need receiver as
     * PaddingValues and content as LeaveCalenderState, plus holder, target or controller depending
     * on which state applies. A wrong class fails with ClassCastException, but the generic
     * ArrayList and MutableState casts are unchecked, so wrong element types show up only later.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (branch) {
            0 -> {
                val scope = holder as CoroutineScope
                val viewModel = controller as HomeViewModel
                val listState = target as LazyListState
                ComposeWidgets.spacerHeight(4f)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.my_battery),
                        style = AppTypography.sectionHeading(MaterialTheme.typography)
                            .copy(color = AppColors.textPrimary)
                    )
                    // The weighted divider takes all leftover width, which pushes the update label
                    // and icon to the end of the row.
                    HorizontalDivider(
                        modifier = Modifier.weight(1f),
                        color = AppColors.colorBorderRegister
                    )
                    Row {
                        Text(
                            text = stringResource(R.string.update_do),
                            color = AppColors.accent,
                            textDecoration = TextDecoration.Underline,
                            style = AppTypography.actionLabel(MaterialTheme.typography)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Only the icon is clickable; the underlined label next to it has no click
                        // handler.
                        Image(
                            painter = painterResource(R.drawable.ic_update),
                            contentDescription = "update",
                            modifier = Modifier.noInteractionClick {
                                refreshBatteries(scope, viewModel, listState)
                            }
                        )
                    }
                }
                ComposeWidgets.spacerHeight(8f)
                // content must be a java.util.ArrayList or a subclass of it; any other List
                // implementation fails this cast.
                MyBatteriesSection(Modifier, content as ArrayList<HomePageContentItem>, viewModel)
            }

            else -> {
                val paddingValues = receiver as PaddingValues
                // Remembering this before the loading check keeps one scroll state across the
                // loading, loaded and error states while this composable stays in the composition.
                val scrollState = rememberScrollState()
                val leaveCalenderState = content as LeaveCalenderState
                // Loading is checked first, so a non-empty error is not shown while isLoading is
                // true.
                if (leaveCalenderState.isLoading) {
                    Box(
                        modifier = Modifier
                            .padding(top = paddingValues.calculateTopPadding())
                            .fillMaxWidth()
                            .background(
                                AppColors.themeListItemBackground,
                                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            )
                    ) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                } else if (leaveCalenderState.error.isEmpty()) {
                    // Assigning the caller-owned title state during composition updates whatever
                    // reads it. The fixed text is used when either toolBar or its title is null.
                    val title = holder as MutableState<String>
                    title.value = leaveCalenderState.monthData.toolBar?.title ?: "Leave Calender"
                    val viewModel = target as LeaveCalenderViewModel
                    Column(
                        modifier = Modifier
                            .padding(top = paddingValues.calculateTopPadding())
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                            .padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.sheetBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                        ) {
                            // The same state is rendered with index 0 here and with index 1 in the
                            // last card, so the calendar card sits between the two.
                            LeaveCalendarCards(leaveCalenderState, 0).renderContent(this)
                        }
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.sheetBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                        ) {
                            LeaveCalenderContent(viewModel, currentComposer, 0)
                        }
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.sheetBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                        ) {
                            LeaveCalendarCards(leaveCalenderState, 1).renderContent(this)
                        }
                    }
                } else {
                    // Only in the error branch is controller treated as a SnackbarHostState; in
                    // branch 0 the same field holds the home view model.
                    val snackbarHostState = controller as SnackbarHostState
                    // The error key runs this each time the error branch enters composition or the
                    // error changes. It dismisses whichever snackbar is showing, then shows the error.
                    LaunchedEffect(leaveCalenderState.error) {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(leaveCalenderState.error)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method. The scroll runs in a coroutine
         * on the given scope, so startRefresh and the tracking below go ahead without waiting for
         * the animation to finish.
         */
        @JvmStatic
        fun refreshBatteries(
            scope: CoroutineScope,
            viewModel: HomeViewModel,
            listState: LazyListState
        ) {
            scope.launch { listState.animateScrollToItem(0) }
            viewModel.startRefresh()

            val trackEventRequest = TrackEventRequest(
                eventName = "HomeScreen_MyBatteries_Refresh",
                screenName = "HomePage",
                eventType = TrackingEventType.CLICK.type
            )
            // The tracker instance must already exist, because the non-null assertion throws
            // NullPointerException otherwise; a null event name is passed on as an empty string.
            AnalyticsTracker.getInstance()!!.trackEvent(trackEventRequest.eventName ?: "", trackEventRequest)
            // The same request object reaches the view model as well as the analytics tracker.
            viewModel.sendEvent(trackEventRequest)
        }
    }
}
