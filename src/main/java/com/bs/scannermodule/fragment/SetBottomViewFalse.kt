/*
 * Callable object that, when invoked, posts Event(false) to the fragment view model's
 * dismissEvent.
 */
package com.bs.scannermodule.fragment

import events.Event

internal class SetBottomViewFalse(private val fragment: ScanSerialFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dismissEvent.value = Event(false)
    }
}
