/*
 * Wraps a composable call as a function of a composer and an int, passing the captured view model
 * and callbacks to s4_2.a with the changed flags' lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teltedex.driver.ui.customerSupport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.measurement.s4_2

class CustomerSupportScreenContent2(
    private  val viewModel: CustomerSupportViewModel,
    private  val onBack: ()->Unit,
    private  val navigate:(String)->Unit,
    private val changed:Int
) : Function2<Composer?, Int, Unit> {
     override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // A null composer throws here; for example, changed 6 is passed on as 7.
        s4_2.a(
            viewModel, onBack, navigate, composer!!, updateChangedFlags(changed or 0b0001)
        )
    }
}
