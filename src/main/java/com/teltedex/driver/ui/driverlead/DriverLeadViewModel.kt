/*
 * Runs city searches for the driver lead sheet and publishes each step as LiveData. Each call
 * posts a loading result, then collects the repository flow on the IO dispatcher and posts either
 * the response body as a success or an error state.
 */
package com.teltedex.driver.ui.driverlead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.data.network.networkDto.response.lead.CityResponse
import com.teltedex.driver.repository.CityRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DriverLeadViewModel @Inject constructor(private val cityRepository: CityRepository) :
    ViewModel() {

    private val mutableCityResult = MutableLiveData<ApiResult<CityResponse>>()
    val cityResult: LiveData<ApiResult<CityResponse>> = mutableCityResult

    fun getCityBySearch(search:String){
       // Loading is posted before the coroutine starts, so observers see it before any success or
       // error.
       mutableCityResult.postValue(ApiLoading())
        viewModelScope.launch(Dispatchers.IO) {
            // Exceptions from the flow become an error state with the exception's message; HTTP
            // failures below use the raw response message instead.
            cityRepository.getCityBySearch(search).catch { error->
                mutableCityResult.postValue(ErrorState(6, null, error.message?:"" ))
            }.collect{ response->
                if(response.isSuccessful){
                    // A successful response with no body posts nothing further.
                    response.body()?.let {
                        mutableCityResult.postValue(ApiSuccess(it))
                    }
                }else {
                    mutableCityResult.postValue(ErrorState(6, null, response.raw().message))
                }
            }
        }
    }
}
