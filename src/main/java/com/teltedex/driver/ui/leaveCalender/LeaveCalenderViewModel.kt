/*
 * Loads one month of leave calendar data from the repository and exposes it to the screen as a
 * StateFlow. The first fetch uses the first day of the current month, and so does the initial
 * state. Each getCalenderData call cancels the previous fetch and maps loading, success and error
 * results onto the state. updateMonthYear only moves the displayed month and year and starts no
 * fetch.
 */
package com.teltedex.driver.ui.leaveCalender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.MonthlyData
import com.teltedex.driver.repository.LeaveCalenderRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.bumptech.glide.c_2
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class LeaveCalenderViewModel @Inject constructor(
    private val repository: LeaveCalenderRepository
) : ViewModel() {

    init {
        c_2.F(String.Companion)
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; the month is not zero-padded, so March gives
     * "-3-01".
     */
    private val mutableState = MutableStateFlow(
        LeaveCalenderState(
            isLoading = false,
            error = "",
            monthData = MonthlyData(),
            startDateForCalender = "${Calendar.getInstance().get(Calendar.YEAR)}-${Calendar.getInstance().get(Calendar.MONTH) + 1}-01",
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1,
            currentYear = Calendar.getInstance().get(Calendar.YEAR)
        )
    )
    val state: StateFlow<LeaveCalenderState> = mutableState

    private var fetchJob: Job? = null

    /**
     * This block must stay below the fields, because getCalenderData reads mutableState and
     * fetchJob, which are set in declaration order.
     */
    init {
        getCalenderData("${Calendar.getInstance().get(Calendar.YEAR)}-${Calendar.getInstance().get(Calendar.MONTH) + 1}-01")
    }

    fun getCalenderData(startDate: String) {
        // Cancelling the old job stops a slower earlier month's results from overwriting a newer
        // request.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            repository.getCalenderData(startDate).collectLatest { result ->
                when (result) {
                    is ApiLoading -> {
                        // Only the flag changes, so the previous month's data stays visible while
                        // loading.
                        mutableState.value = mutableState.value.copy(isLoading = true)
                    }

                    is ApiSuccess -> {
                        val apiResponse = result.data
                        val monthData = apiResponse?.data
                        // A success with no data keeps the previous monthData.
                        if (monthData != null) {
                            mutableState.update {
                                it.copy(
                                    isLoading = false,
                                    monthData = monthData
                                )
                            }
                        } else {
                            mutableState.update { it.copy(isLoading = false) }
                        }

                    }

                    is ErrorState -> {
                        mutableState.update {
                            // A null message becomes an empty string; error is only ever set here.
                            it.copy(error = result.message ?: "", isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the displayed month and year; getCalenderData must be called separately to load
     * that month.
     */
    fun updateMonthYear(year: Int, month: Int) {
        mutableState.update {
            it.copy(currentYear = year, currentMonth = month)
        }
    }
}
