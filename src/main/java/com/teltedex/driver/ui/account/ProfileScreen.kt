package com.teltedex.driver.ui.account

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bs.cards.compose.generalUtils.ToolBar
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

/**
 * The account screen: a toolbar with the profile's title and back, the profile's snackbars, and
 * ProfileScaffoldContent for the loading, error and profile states; a tile's CTA goes to onCta.
 */
@Composable
fun ProfileScreen(viewModel: AccountViewModel, onBack: () -> Unit, onCta: (Cta) -> Unit, onLogout: () -> Unit) {
    val profileState = remember { mutableStateOf<ProfileUiState?>(Empty) }
    LaunchedEffect(viewModel) { viewModel.profileState.collect { profileState.value = it } }
    val titleState = remember { mutableStateOf("Profile") }
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = { ToolBar(title = titleState.value, onBackIconClick = onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        ProfileScaffoldContent(profileState, titleState, { item: Any? -> TileLanguageHandler(onCta, 0).invoke(item) }, onLogout, snackbarHostState)
            .invoke(padding, currentComposer, 0)
    }
}
