/*
 * Shows an AppUpdateData in a modal bottom sheet that opens straight to full height and ignores
 * the back button. The sheet state and a coroutine scope are remembered across recompositions. The
 * same state and scope go both to the dismiss-request handler, AppUpdateLambda, and to
 * AppUpdateSheetContent, which draws the body.
 */
package com.teltedex.driver.ui.appUpdate

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData
import com.teltedex.driver.repository.ValidationLambda
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AppUpdateBottomSheet(appUpdateResponse: AppUpdateData, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // With skipPartiallyExpanded the sheet has no half-open stop. confirmValueChange is asked
    // before every state change, and it must return a Boolean: false blocks the change.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { ValidationLambda(1)(it) as Boolean })
    val coroutineScope = rememberCoroutineScope()

    // The Unit key makes show() run once, when the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sheetState.show()
    }

    // onDismissRequest fires for scrim taps and swipes. It does not fire for the back button,
    // because shouldDismissOnBackPress is false.
    ModalBottomSheet(
        onDismissRequest = { AppUpdateLambda(coroutineScope, appUpdateResponse, sheetState, onDismiss, 0).invoke() },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = Color.White,

        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            isFocusable = true,
            shouldDismissOnBackPress = false,
        ),
    ) { AppUpdateSheetContent(context, appUpdateResponse, coroutineScope, sheetState, onDismiss)(this) }
}
