package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData

// The view model and the ledger screens name these classes differently; both names mean one class.
typealias LedgerHistoryUiState = LedgerHistoryUIState
typealias DateFiltersUiData = DateFiltersUIData
typealias FiltersUiData = FiltersUIData
typealias LedgerFilterState = FilterState
typealias KeyValue = FilterData
