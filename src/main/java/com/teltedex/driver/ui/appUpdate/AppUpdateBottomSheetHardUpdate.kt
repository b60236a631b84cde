/*
 * Calls b() on the scaffold state only when the update type equals "hard", ignoring letter case;
 * every other type calls onDismiss instead and leaves the state untouched.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.b
import androidx.compose.material3.p6_2

import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun expandIfHardUpdate(
    appUpdateResponse: AppUpdateData, bottomSheetScaffoldState: p6_2, onDismiss: () -> Unit
) {
    if (appUpdateResponse.updateType.equals("hard", ignoreCase = true)) {
        bottomSheetScaffoldState.b()
    } else {
        onDismiss()
    }
}
