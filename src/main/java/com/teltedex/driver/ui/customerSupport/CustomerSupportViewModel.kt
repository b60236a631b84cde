/*
 * Fetches customer support data for the UI and exposes it as a read-only state flow. The flow is
 * filled by collecting a repository flow of loading, success and error results. Each handled
 * result replaces the whole state object.
 */
package com.teltedex.driver.ui.customerSupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.repository.CustomerSupportRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CustomerSupportUiState

/**
 * Loading replaces the whole state, and a success without a payload keeps it apart from ending
 * the loading flag, so stale data and errors never survive a new request.
 */
class CustomerSupportViewModel (
    private val repository: CustomerSupportRepository
): ViewModel(){

    /**
     * Only this view model writes the state; the UI reads it through state.
     */
    private val mutableState= MutableStateFlow(CustomerSupportUiState())
    val state= mutableState.asStateFlow()

    /**
     * Each call launches a new collector in the view model scope and does not cancel earlier ones,
     * so overlapping calls all write the same state.
     */
    fun getCustomerSupportData(){
        viewModelScope.launch {
            // collectLatest cancels the unfinished handling of an older emission once a newer one
            // arrives.
            repository.fetchCustomerSupportData().collectLatest{ state ->
                when(state){
                    is ApiLoading -> {
                        // Every field other than isLoading takes the CustomerSupportUiState
                        // default, so earlier data and errors are dropped.
                        mutableState.value = CustomerSupportUiState(isLoading = true)
                    }
                    is ApiSuccess -> {
                        // The response and its inner data must both be non-null to store a new
                        // payload, and the current error carries over.
                        state.data?.data?.let {
                            mutableState.value = CustomerSupportUiState(
                                isLoading = false,
                                error = mutableState.value.error,
                                customerSupportData = it
                            )
                        } ?: run {
                            // The previous data and error stay, and only the loading flag is
                            // cleared.
                            mutableState.value = CustomerSupportUiState(
                                isLoading = false,
                                error = mutableState.value.error,
                                customerSupportData = mutableState.value.customerSupportData
                            )
                        }
                    }
                    is ErrorState -> {
                        // An error drops any loaded data, and a null message keeps the current
                        // error value.
                        mutableState.value = CustomerSupportUiState(
                            isLoading = false,
                            error = state.data?.message?.toString() ?: mutableState.value.error
                        )
                    }
                }
            }
        }
    }

}
