/*
 * Callable object that, when invoked, posts Event(true) to the fragment view model's
 * showEntryEvent.
 */
package com.bs.scannermodule.fragment

import events.Event

internal class SetBottomViewTrue(private val fragment: ScanSerialFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.showEntryEvent.value = Event(true)
    }
}
