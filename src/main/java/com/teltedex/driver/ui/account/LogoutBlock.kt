/*
 * Runs the logout call in the view model's scope and copies each emitted result into the logout
 * LiveData for observers.
 */
package com.teltedex.driver.ui.account

import androidx.lifecycle.viewModelScope
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LogoutBlock(private val viewModel: AccountViewModel) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.authRepository.logout().collect { result ->
                run {
                    when (result) {
                        is ApiLoading -> {
                            // setValue needs the main thread; viewModelScope launches on the main
                            // dispatcher, and collect runs this lambda there.
                            viewModel.mutableLogoutResult.value = ApiLoading<Any?>()
                        }

                        is ApiSuccess -> {
                            // A success with null data sets nothing, so observers keep the
                            // previous value.
                            result.data?.let {
                                viewModel.mutableLogoutResult.value = ApiSuccess(it)
                            }
                        }

                        is ErrorState -> {
                            // A null message is passed on as an empty string.
                            viewModel.mutableLogoutResult.value = ErrorState<Any?>(message = result.message ?: "")
                        }
                    }
                }
            }
        }
    }
}
