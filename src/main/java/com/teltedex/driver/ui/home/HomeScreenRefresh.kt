/*
 * Suspending HomeViewModel extension that only delegates to startRefresh.
 */
package com.teltedex.driver.ui.home

import com.teltedex.driver.ui.home.viewmodel.HomeViewModel

suspend fun HomeViewModel.refreshHomeScreen() {
    startRefresh()
}
