package com.teltedex.driver.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.language.UpdateLanguageRequest
import com.teltedex.driver.repository.LanguageRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.j_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.r0_2

/**
 * ViewModel for handling logic related to Language selection.
 * This includes fetching the list of languages, updating the user's language, and fetching a specific language.
 *
 * @param repository - The repository for accessing data related to language.
 */
class LanguageViewModel( private val repository: LanguageRepository) : ViewModel() {

    /**
     * Starts with default state; init switches it to loading before any request has run.
     */
    private val mutableUiState = MutableStateFlow(LanguageState())
    val uiState = mutableUiState


    // LiveData to hold the result of a specific language fetch operation (by code)
    private val _languageByCode = MutableLiveData<ApiResult<j_2?>>()
    /**
     * Only this ViewModel sets the value; observers get the read-only view.
     */
    val languageByCode: LiveData<ApiResult<j_2?>> = _languageByCode

    // LiveData to hold the result of a language update operation
     private val _updateResult = MutableLiveData<ApiResult<NoDataResponse?>>()
    val updateResult: LiveData<ApiResult<NoDataResponse?>> = _updateResult



    init {
        // Marks state as loading from construction, before getListOfLanguage has emitted anything.
        mutableUiState.value = LanguageState(loading = true)
    }
    /**
     * Fetches the details of a specific language based on its code.
     * The result is provided as an ApiResult wrapped LiveData.
     *
     * @param code - The language code to fetch the details of the language (e.g., "en" for English).
     */
    fun getLanguagesByCode(code: String) {
        // A success with null data sets nothing, so observers keep the earlier ApiLoading value;
        // message text comes from toString, so a null message becomes "null".
        i4_2.R(
            scope = viewModelScope,
            // The results are set on the LiveData, so the collector runs on the main thread (the
            // repository's flow does its call on the IO dispatcher itself).
            context = kotlinx.coroutines.Dispatchers.Main,
            start = null, // Default coroutine start mode
            block = {
                // Collecting data from repository method 'getLanguagesByCode'
                repository.getLanguagesByCode(code).collect { result ->
                    // Handling different states of the result (Loading, Success, Error)
                    when (result) {
                        is ApiLoading -> _languageByCode.value = ApiLoading()
                        is ApiSuccess -> result.data?.let { response ->
                            _languageByCode.value = ApiSuccess(response)
                        }

                        is ErrorState -> _languageByCode.value =
                            ErrorState(message = result.message.toString())
                    }
                }
            },
            flags = 2,
        )
    }

    /**
     * Updates the user's preferred language based on the provided language update request.
     * The result is provided as an ApiResult wrapped LiveData.
     *
     * @param request - The request body containing the new language code to be set.
     */
    fun updateLanguage(request: UpdateLanguageRequest) {
        // Same mapping as getLanguagesByCode: null success data leaves the last value, and a null
        // message is posted as the text "null".
        i4_2.R(
            scope = viewModelScope,
            // The results are set on the LiveData, so the collector runs on the main thread (the
            // repository's flow does its call on the IO dispatcher itself).
            context = kotlinx.coroutines.Dispatchers.Main,
            start = null, // Default coroutine start mode
            block = {
                // Collecting data from repository method 'updateLanguage'
                repository.updateLanguage(request).collect { result ->
                    // Handling different states of the result (Loading, Success, Error)
                    when (result) {
                        is ApiLoading -> _updateResult.value = ApiLoading()
                        is ApiSuccess -> result.data?.let { response ->
                            _updateResult.value = ApiSuccess(response)
                        }

                        is ErrorState -> _updateResult.value =
                            ErrorState(message = result.message.toString())
                    }
                }
            },
            flags = 2,
        )
    }


    /**
     * Fetches the list of available languages.
     * The result is stored in the `languagesList` state variable.
     */
    fun getListOfLanguage() {
        // Loading replaces the whole state, dropping any old list and error; an error keeps the
        // current list and stores an empty string when no message is given.
        i4_2.R(
            scope = viewModelScope,
            // The results are set on the LiveData, so the collector runs on the main thread (the
            // repository's flow does its call on the IO dispatcher itself).
            context = kotlinx.coroutines.Dispatchers.Main,
            start = null, // Default coroutine start mode
            block = {
                // Fetching data from the repository method 'getEditLanguageScreenData'
                repository.getEditLanguageScreenData().collect { response ->
                    // Handling different states of the response (Loading, Success, Error)
                    when (response) {
                        is ApiLoading -> mutableUiState.value = LanguageState(loading = true)
                        is ApiSuccess -> {
                            // If the response or its inner data is null, nothing changes and
                            // isLoading stays as last set, true after a loading emission.
                            response.data?.data?.let {
                                // A missing list becomes empty and a missing toolbar gives a null
                                // title; fields not listed, like an earlier error, are kept.
                                mutableUiState.value = mutableUiState.value.copy(
                                    loading = false,
                                    languagesList = it.languageList ?: emptyList(),
                                    toolBarTitle = it.toolBar?.title
                                )
                            }
                        }

                        is ErrorState -> mutableUiState.value = mutableUiState.value.copy( loading = false, error = response.message ?: "")
                    }
                }
            },
            flags = 2,
        )
    }
}
