/*
 * Suspends on d() of the scaffold state and then calls onDismiss, so an exception from d() skips
 * the dismissal.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.d
import androidx.compose.material3.p6_2

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun hideBottomSheetThenDismiss(
    bottomSheetScaffoldState: p6_2,
    onDismiss: () -> Unit,
) {
    bottomSheetScaffoldState.d()
    onDismiss()
}
