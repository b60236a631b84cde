/*
 * Suspending wrapper that calls b() on the given p6_2 scaffold state and returns once that call
 * completes.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.b
import androidx.compose.material3.p6_2

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun expandBottomSheet(bottomSheetScaffoldState: p6_2) {
    bottomSheetScaffoldState.b()
}
