package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.p6_2

/**
 * Suspending, so callers must run it inside a coroutine.
 */
internal suspend fun expandBottomSheet(bottomSheetScaffoldState: p6_2) {
    bottomSheetScaffoldState.b()
}
