package com.teltedex.driver.ui.account

import androidx.lifecycle.n_2
import com.google.android.gms.internal.measurement.i4_2

import kotlin.jvm.functions.Function0

class AccountActionHandler(val fragment: AccountFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // kind 0 goes back; any other kind starts logout on the view model taken from
            // fragment.viewModel.
            0 -> fragment.requireActivity().onBackPressed()
            else -> {
                val vm = fragment.viewModel.value
                i4_2.R(n_2.i(vm), null, null, `AccountViewModel$logout$1`(vm, null), 3)
            }
        }
    }
}
