package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

/**
 * The account screen's own nav host: profile, leave calendar and customer support, starting at
 * startDestination; AccountNavGraphBuilder (kind 0) registers the destinations.
 */
@Composable
fun AccountProfileNavGraph(
    viewModel: AccountViewModel,
    startDestination: String,
    onBack: () -> Unit,
    navigate: (Cta) -> Any?,
    logout: () -> Unit
) {
    val navController = rememberNavController()
    NavHost(navController, startDestination, builder = AccountNavGraphBuilder(viewModel, onBack, logout, navigate, navController, 0))
}
