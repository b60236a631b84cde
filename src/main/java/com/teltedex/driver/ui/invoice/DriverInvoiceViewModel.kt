/*
 * Holds the invoice filter state, made of a date range that starts on the current month and a list
 * of invoice types. On creation it collects the repository's filter flow, and each success
 * replaces the type list and then selects its first entry. The two setters build a new state with
 * copy, so the StateFlow emits to collectors.
 */
package com.teltedex.driver.ui.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.repository.DriverInvoiceRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * startDate and endDate use the YEAR-M-DD form built below, and selectedType is null until a type
 * is chosen.
 */
data class InvoiceScreenState(
    val startDate: String?,
    val endDate: String?,
    val selectedType: String?,
    val invoiceTypeList: List<InvoiceType>
)

@HiltViewModel
class DriverInvoiceViewModel @Inject constructor(
    private val repository: DriverInvoiceRepository
): ViewModel() {
    /**
     * Defaults cover the current month. Calendar.MONTH is zero-based, hence the +1, and the month
     * is not zero-padded. For month index 2 the dates are YEAR-3-01 and YEAR-3-31.
     */
    private val _uiState = MutableStateFlow(InvoiceScreenState(
        startDate = Calendar.getInstance()[Calendar.YEAR].toString() + "-" + (Calendar.getInstance()[Calendar.MONTH] + 1) + "-" + "01",
        endDate = Calendar.getInstance()[Calendar.YEAR].toString() + "-" + (Calendar.getInstance()[Calendar.MONTH] + 1) + "-" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH),
        selectedType = null,
        invoiceTypeList = emptyList()
    ))
    /**
     * Read-only view of the state; only this class writes through _uiState.
     */
    val uiState: StateFlow<InvoiceScreenState> = _uiState

    init {
        viewModelScope.launch {
            // With collectLatest, a new emission cancels handling of the previous one. Loading and
            // error emissions leave the state untouched.
            repository.getInvoiceFilters().collectLatest{ state ->
                when(state){
                    is ApiLoading -> {}
                    is ApiSuccess -> {
                        // A success without data is ignored. Inside apply, the bare data refers to
                        // the payload's own data field.
                        state.data?.apply {
                            _uiState.value = _uiState.value.copy(
                               invoiceTypeList = this.data?.invoiceTypes?.map { it.transform() } ?: emptyList()
                            )
                            // Selection happens only when invoiceTypes is non-null. With an empty
                            // list, firstOrNull returns null and nothing is selected.
                            data?.invoiceTypes?.apply {
                                _uiState.value.invoiceTypeList.firstOrNull()?.let {
                                    // Every success resets the selection to the first type,
                                    // replacing any earlier pick.
                                    setInvoiceTypeSelected(it.value, true)
                                }
                            }
                        }
                    }
                    is ErrorState -> {}
                }
            }
        }
    }
    /**
     * For types [A, B], calling with B and true marks A false and B true. selectedType becomes the
     * value even when isChecked is false.
     */
    fun setInvoiceTypeSelected(value: String, isChecked: Boolean){
        val updatedList = _uiState.value.invoiceTypeList.map {
            it.withSelection(
                isSelected = if(value == it.value) isChecked else false
            )
        }
        _uiState.value = _uiState.value.copy(
            selectedType = value,
            invoiceTypeList = updatedList
        )
    }

    /** Stores a chosen date range (the month filter's first and last day). */
    fun setDateRange(startDate: String, endDate: String) {
        _uiState.value = _uiState.value.copy(startDate = startDate, endDate = endDate)
    }
}
