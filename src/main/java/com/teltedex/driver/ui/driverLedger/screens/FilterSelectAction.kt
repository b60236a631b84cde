/*
 * Handles a label picked from a filter list. It hides the sheet, stores the matching FilterData as
 * the current filter, and sets the selected flag on each entry whose value equals the label. The
 * public constructor that takes a MutableState list sets kind 0 and reads the list from that state
 * on each call. The one that takes a plain list sets kind 1. The Boolean argument is never read.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.MutableState
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import kotlin.jvm.functions.Function2

class FilterSelectAction private constructor(
        private val kind: Int,
        private val filterOptions: List<FilterData>?,
        private val sheetVisible: MutableState<Boolean>,
        private val filterState: MutableState<FilterData?>
) : Function2<String, Boolean, Unit> {

        /**
         * Only the kind-0 constructor sets this; it stays null for kind 1, and only the kind-0
         * branch dereferences it.
         */
        private var statusFilters: MutableState<List<FilterData>>? = null

        constructor(
                sheetVisible: MutableState<Boolean>,
                statusFilters: MutableState<List<FilterData>>,
                filterState: MutableState<FilterData?>
        ) : this(0, null, sheetVisible, filterState) {
                this.statusFilters = statusFilters
        }

        constructor(
                filterOptions: List<FilterData>,
                sheetVisible: MutableState<Boolean>,
                filterState: MutableState<FilterData?>
        ) : this(1, filterOptions, sheetVisible, filterState)

        override fun invoke(label: String, selected: Boolean) {
                when (kind) {
                        0 -> {
                                sheetVisible.value = false
                                // If no entry has this value, found is null and the current filter
                                // is cleared; if several entries share the value, the first one is
                                // stored.
                                val found = statusFilters!!.value.find { it.value == label }
                                filterState.value = found
                                // Every entry is reassigned, so an earlier selection is cleared,
                                // and all entries sharing the label end up selected.
                                statusFilters!!.value.forEach { item ->
                                        item.isSelected = item.value == label
                                }
                        }
                        else -> {
                                sheetVisible.value = false
                                val found = filterOptions!!.find { it.value == label }
                                filterState.value = found
                                filterOptions.forEach { item -> item.isSelected = item.value == label }
                        }
                }
        }
}
