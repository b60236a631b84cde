/*
 * Collects the repository's logout flow on viewModelScope and republishes each emission through
 * logoutResult for the UI to observe. Loading and error states are rebuilt with NoDataResponse as
 * their type, and an error with a null message becomes an empty message.
 */
package com.teltedex.driver.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.repository.AuthRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthViewModel(
    private val repository: AuthRepository
) : ViewModel() {

    private val _logoutResult = MutableLiveData<ApiResult<*>>()
    val logoutResult: LiveData<ApiResult<*>> = _logoutResult

    fun logout() {
        viewModelScope.launch {
            // Each branch only sets a LiveData value and never suspends, so every emission reaches
            // logoutResult in the order it arrives.
            repository.logout().collectLatest { result ->
                when (result) {
                    is ApiLoading<*> -> _logoutResult.value = ApiLoading<NoDataResponse>()
                    is ApiSuccess<*> -> {
                        // A success whose data is null is dropped, which leaves the last value,
                        // such as ApiLoading, in place.
                        val data = result.data as NoDataResponse?
                        if (data != null) {
                            _logoutResult.value = ApiSuccess(data)
                        }
                    }
                    is ErrorState<*> -> _logoutResult.value =
                        ErrorState<NoDataResponse>(result.message ?: "")
                }
            }
        }
    }
}
