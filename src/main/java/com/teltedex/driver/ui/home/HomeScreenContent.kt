/*
 * Draws the home dashboard from a HomeResult state. On success it lays out, inside one padded
 * column, a horizontal pager for each banner section, followed by a lazy list built from all
 * sections. Every banner pager shares the same pagerState, so they move together. The error
 * branches run a snackbar call on scaffoldState once when they are entered, and the
 * DashboardUiState case draws nothing inside the box.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package com.teltedex.driver.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import app.state.BannerSection
import app.state.DashboardUiState
import app.state.HomeError
import app.state.HomeResult
import app.state.HomeSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Callers own pagerState, listState and coroutineScope and pass them in, so scroll and page
 * positions live outside this function.
 */
@Composable
fun HomeScreenContent(
    paddingValues: PaddingValues,
    uiState: State<HomeResult>,
    pagerState: PagerState,
    listState: LazyListState,
    onItemClick: (Int) -> Unit,
    horizontalPadding: Float,
    onTransactionClick: (Int, String) -> Unit,
    viewModel: HomeViewModel,
    onNavigate: (Any?) -> Unit,
    botSheetVisibility: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    scaffoldState: SnackbarHostState
){
    // Read here, in composable scope, because LazyColumnSections takes the context as a plain
    // argument.
    val context = LocalContext.current
    // Only the top and bottom insets from the scaffold are applied; horizontal padding comes from
    // the inner column.
    Box(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
            .fillMaxSize()
    ) {
        // The result is read from the State, so this function recomposes whenever the HomeResult
        // changes.
        when (val result = uiState.value) {
            DashboardUiState -> {}
            is HomeSuccess -> {
                val sections = result.homeState.sections
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF1F2F8))
                        .padding(12.dp)
                ) {
                    // Only BannerSection entries produce output in this loop. Every other section
                    // type is skipped here and is handled only by the lazy list below.
                    sections.forEach { section ->
                        when(val data = section.sectionData){
                            is BannerSection -> {
                                // The page count equals the number of banner items. For example, 3
                                // items give pages 0 to 2, and each page index is passed to
                                // BannerPageContent.
                                HorizontalPager(
                                    count = data.data.count(),
                                    modifier = Modifier.background(Color(0xFFF1F2F8), RoundedCornerShape(12.dp)),
                                    state = pagerState
                                ) { page ->
                                    HomePagerContent(
                                        onPageSelected = onItemClick,
                                        pagerState = pagerState,
                                        screenState = data,
                                        pageSpacing = horizontalPadding,
                                        pageContent = {
                                            BannerPageContent(section, page, LocalConfiguration.current.screenWidthDp.toFloat(), onTransactionClick, pagerState)
                                                .invoke(currentComposer, 0)
                                        }
                                    )(this, page)
                                }}
                            else -> {}
                        }
                    }
                    // Each emission of assetInfoFlow is collected as state, so a new value
                    // recomposes the list content.
                    LazyColumn(
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = LazyColumnSections(sections, context, viewModel, onNavigate, viewModel.assetInfoFlow.collectAsState(), coroutineScope,listState)
                    )
                }
            }
            is HomeError -> LaunchedEffect(Unit) { scaffoldState.showSomethingWrongSnackBar() }
            else -> LaunchedEffect(Unit) { scaffoldState.showSomethingWrongSnackBarAgain() }
        }
    }
}
