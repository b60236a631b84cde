/*
 * Fetches the driver profile in the view model's scope and maps each emitted result to a profile
 * UI state in its state flow.
 */
package com.teltedex.driver.ui.account

import androidx.lifecycle.viewModelScope
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProfileLoadBlock(
    private val viewModel: AccountViewModel,
) {
    operator fun invoke() {
        // Each call starts its own collection, which is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.profileRepository.fetchDriverProfile().collect { result ->
                when (result) {
                    is ApiLoading -> {
                        viewModel.mutableProfileState.value = ProfileUiState.Loading
                    }

                    is ApiSuccess -> {
                        // Only a success whose payload and inner data are both non-null changes
                        // the state.
                        result.data?.data?.let { data ->
                            viewModel.mutableProfileState.value = SuccessState(data)
                        }
                    }

                    is ErrorState -> {
                        // Fully qualified because the imported utils ErrorState has the same
                        // simple name and would otherwise be picked.
                        viewModel.mutableProfileState.value =
                            com.teltedex.driver.ui.account.ErrorState(result.message ?: "")
                    }
                }
            }
        }
    }
}
