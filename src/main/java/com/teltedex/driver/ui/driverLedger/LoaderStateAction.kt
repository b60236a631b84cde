package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.MutableState

/** The plan screen's loading callback (kind 0): the overlay loader shows. */
class LoaderStateAction(private val showLoader: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showLoader.value = true
    }
}
