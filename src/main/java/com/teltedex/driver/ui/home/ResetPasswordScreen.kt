/*
 * Draws the first step of a password reset from a ResetPasswordUiState and the view model's
 * send-OTP state. The chosen number and type live in two local states that each row's
 * MobileTypeSelectAction receives along with sendOtp. A LaunchedEffect on the send-OTP state hands
 * both values to navigateToVerifyOtpScreen once that state is a SuccessState. Rows appear only for
 * non-empty numbers, and the same send-OTP state decides whether a spinner or an error message
 * shows under them.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.ui.resetPassword.ErrorState
import com.teltedex.driver.ui.resetPassword.MobileTypeSelectAction
import com.teltedex.driver.ui.resetPassword.ResetPasswordStateError
import com.teltedex.driver.ui.resetPassword.ResetPasswordUiState
import com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel
import com.teltedex.driver.ui.resetPassword.SuccessState

/**
 * The start of a password reset: the driver picks the registered or the alternate number, an OTP
 * is sent to it (sendOtp gets the mobile type), and once the server has sent it the OTP screen
 * opens for that number and type. Back and a call to customer care sit beside.
 */
@Composable
fun ResetPasswordScreen(
    onBack: () -> Unit,
    resetPasswordUiData: ResetPasswordUiState,
    viewModel: ResetPasswordViewModel,
    sendOtp: (String) -> Unit,
    navigateToVerifyOtpScreen: (String, String) -> Unit,
    onCallCustomerCare: () -> Unit
) {
    // Both start empty and survive recomposition; they are handed to every row's
    // MobileTypeSelectAction and read by the LaunchedEffect below.
    val selectedMobileNumber = remember { mutableStateOf("") }
    val selectedMobileType = remember { mutableStateOf("") }
    val state by viewModel.sendOtpStateFlow.collectAsState()
    // Keyed on state, so the effect restarts whenever the send-OTP state changes. It reads the two
    // remembered values at that moment, so whatever they hold when a SuccessState arrives is what
    // the OTP screen gets, empty strings included.
    LaunchedEffect(state) {
        if (state is SuccessState) navigateToVerifyOtpScreen(selectedMobileNumber.value, selectedMobileType.value)
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.go_back)) }
        Text(resetPasswordUiData.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
        Text(resetPasswordUiData.subTitle.orEmpty(), Modifier.padding(vertical = 8.dp))
        // Type 0 is the registered number, 1 the alternate one.
        listOf(resetPasswordUiData.mobile to 0, resetPasswordUiData.alternateMobile to 1)
            .forEach { (mobile, type) ->
                val number = mobile?.takeIf { it.isNotEmpty() } ?: return@forEach
                // A fresh action per row on each composition, bound to that row's number and its
                // type.
                val select = MobileTypeSelectAction(number, sendOtp, selectedMobileNumber, selectedMobileType, type)
                // The whole row and its radio button call the same action, each with a
                // TileItemData titled by the number.
                Row(
                    Modifier.fillMaxWidth().clickable { select(TileItemData(title = number)) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is matched by the number's text, so if both numbers were equal
                    // both radio buttons would show as selected.
                    RadioButton(selected = selectedMobileNumber.value == number, onClick = { select(TileItemData(title = number)) })
                    Column {
                        Text(number)
                        Text(stringResource(R.string.send_otp_to_this_number), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        // A ResetPasswordStateError state shows a centred spinner, an ErrorState shows its message
        // in the error colour, and every other state adds nothing here.
        when (val current = state) {
            is ResetPasswordStateError -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            is ErrorState -> Text(current.message, color = MaterialTheme.colorScheme.error)
            else -> {}
        }
        TextButton(onClick = onCallCustomerCare) { Text(stringResource(R.string.call_customer_care)) }
    }
}
