/*
 * Supplies the content of one of two invoice bottom sheets, fixed when the object is built: a date
 * range sheet fed the current InvoiceScreenState, or a month/year sheet seeded from that state's
 * start date. Each invocation reads state.value afresh, so the sheet always sees the latest state.
 * navController and viewModel are passed on to the action objects that the sheets call back into.
 */
package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a3_2
import androidx.compose.ui.a
import androidx.navigation.j_2
import androidx.navigation.y_2
import com.teltedex.driver.ui.account.NavControllerAction
import com.teltedex.driver.ui.driverLedger.LedgerActionHandler
import com.teltedex.driver.ui.driverLedger.screens.DriverLedgerCallbackLambda
import com.teltedex.driver.ui.home.SnackbarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BottomSheetContent : Function4<w_2, j_2, Composer, Int, Unit> {
    // 0: date range sheet, 1: month/year sheet
    val sheetKind: Int
    val state: a3_2<InvoiceScreenState>
    val navController: y_2
    val viewModel: DriverInvoiceViewModel

    /**
     * Takes the same parameters as the other constructor, in a different order; this order selects
     * the date range sheet.
     */
    constructor(state: a3_2<InvoiceScreenState>, navController: y_2, viewModel: DriverInvoiceViewModel) {
        sheetKind = 0
        this.state = state
        this.navController = navController
        this.viewModel = viewModel
    }

    constructor(state: a3_2<InvoiceScreenState>, viewModel: DriverInvoiceViewModel, navController: y_2) {
        sheetKind = 1
        this.state = state
        this.viewModel = viewModel
        this.navController = navController
    }

    override fun invoke(p1: w_2, p2: j_2, p3: Composer, p4: Int) {
        showBottomSheet(p1,p2,p3,p4)
    }

   /**
    * Only sheetKind 0 picks the date range sheet; the 1 set by the second constructor falls to the
    * month/year branch.
    */
   fun showBottomSheet(sheetState: w_2, entry: j_2, composer: Composer, int: Int) {
        when (sheetKind) {
            0 -> {
                SnackbarHelper.dateRangeSheet(
                    androidx.compose.ui.l_2.a,
                    state.value,
                    NavControllerAction(navController, 6),
                    DriverLedgerCallbackLambda(viewModel, 3),
                    composer,
                    70,
                    0
                )
            }
            else -> {
                // parse throws ParseException when startDate does not begin with a yyyy-MM-dd
                // date, so the Date() fallback covers only a null result. For example, a March
                // start date gives initialMonth 2, because Calendar.MONTH counts from zero.
                val monthDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(state.value.startDate) ?: Date()
                val monthCalendar = Calendar.getInstance()
                monthCalendar.time = monthDate
                val initialMonth = monthCalendar.get(Calendar.MONTH)
                val yearDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(state.value.startDate) ?: Date()
                val yearCalendar = Calendar.getInstance()
                yearCalendar.time = yearDate
                SnackbarHelper.monthYearSheet(
                    initialMonth,
                    yearCalendar.get(Calendar.YEAR),
                    LedgerActionHandler(1, viewModel, navController),
                    NavControllerAction(navController, 7),
                    composer,
                    0
                )
            }
        }
    }
}
