/*
 * Builds the home dashboard's scaffold. It collects the view model's dashboard flow as state and
 * remembers the snackbar host, pager, list, coroutine scope and sheet flag. It hands all of these,
 * with the click handlers, to HomeScreenContent. A transaction click opens its href with an
 * ACTION_VIEW intent, and a call to action goes to onCtaClick.
 */
package com.teltedex.driver.ui.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.state.HomeResult
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel

/**
 * The home dashboard: the sections the server sends, "my batteries" refreshed on entry, and a
 * snackbar when the dashboard fails. A section's call to action goes to onCtaClick (the fragment's
 * UiCallback kind 9, which tracks it and hands it to the main activity).
 */
@OptIn(ExperimentalPagerApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(homeViewModel: HomeViewModel, onCtaClick: (Any?) -> Any?) {
    val context = LocalContext.current
    // The flow is read as Compose state, so each new dashboard value recomposes the content.
    val uiState = homeViewModel.dashboardFlow.collectAsState() as State<HomeResult>
    val snackbarHostState = remember { SnackbarHostState() }
    val pagerState = rememberPagerState()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The bottom sheet flag starts hidden. Like the other remembered objects, it survives
    // recomposition but not leaving the composition.
    val botSheetVisibility = remember { mutableStateOf(false) }
    // Keyed on Unit, so the refresh runs once each time HomeScreen enters the composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { homeViewModel.refreshHomeScreen() }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { paddingValues ->
        HomeScreenContent(
            paddingValues = paddingValues,
            uiState = uiState,
            pagerState = pagerState,
            listState = listState,
            onItemClick = {},
            horizontalPadding = 12f,
            onTransactionClick = { _, href -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href))) },
            viewModel = homeViewModel,
            onNavigate = { cta -> onCtaClick(cta) },
            botSheetVisibility = botSheetVisibility,
            coroutineScope = coroutineScope,
            scaffoldState = snackbarHostState
        )
    }
}
