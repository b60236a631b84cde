/*
 * Fills a lazy calendar grid with day cells. When the grid calls it with its scope, it builds one
 * CalendarDayItems renderer from the shown year and month and the shared year, month and selection
 * states, then adds that many items.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1

// Adds [count] calendar day cells to a lazy grid; each cell is drawn by CalendarDayItems.
internal class CalendarGridItemsBuilder(
    private val count: Int,
    private val year: Int,
    private val month: Int,
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val selectedState: State<*>,
) : Function1<LazyGridScope, Unit> {

    /**
     * Runs each time the grid builds its content. A count of 0 adds no cells.
     */
    override fun invoke(scope: LazyGridScope) {
        // One renderer is built per call and reused for every cell index from 0 to count - 1.
        val renderCell = CalendarDayItems(year, month, yearState, monthState, selectedState)
        // The cast needs CalendarDayItems to work as composable item content that takes the cell
        // index. If it does not, a ClassCastException is thrown.
        scope.items(
            count = count,
            itemContent = renderCell as @androidx.compose.runtime.Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}
