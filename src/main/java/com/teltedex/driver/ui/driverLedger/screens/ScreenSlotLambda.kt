/*
 * Stores the arguments for one of two screen calls and replays that call when invoked with a
 * Composer and an Int. The first constructor sets kind 0 for s4_2.f, and the second sets kind 1
 * for HelpSupportScreen. Both shapes share the same fields, so several fields hold different types
 * depending on kind, and invoke casts them back.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2

import com.teltedex.driver.ui.ticketCreation.HelpSupportScreen
import com.teltedex.driver.ui.ticketCreation.HelpSupportViewModel
import com.google.android.gms.internal.measurement.s4_2

/** Re-invokes one of two composables with its captured arguments when it is recomposed. */
class ScreenSlotLambda : Function2<Any?, Any?, Unit> {
    /**
     * Set once by the constructor to 0 or 1, and read by invoke to pick the call.
     */
    private val kind: Int
    /**
     * The title for kind 0, or the HelpSupportViewModel for kind 1.
     */
    private var payload: Any?
    private var onDismiss: Function0<Unit>?
    private var onResetAction: Function0<Unit>
    /**
     * A List<String> for kind 0, but the mic-click Function0 for kind 1.
     */
    private var items: Any?
    private var onSelection: Function<*>
    /**
     * Passed on with bit 1 set, through v_2.l, while extraFlags passes unchanged.
     */
    private var changedFlags: Int
    private var extraFlags: Int

    constructor(
        title: String?,
        items: List<String>,
        onDismiss: Function0<Unit>,
        onResetAction: Function0<Unit>,
        onItemSelected: (String, String) -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        this.kind = 0
        this.payload = title
        this.items = items
        this.onDismiss = onDismiss
        this.onResetAction = onResetAction
        this.onSelection = onItemSelected
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    /**
     * Unlike kind 0, this constructor accepts a null onDismiss and hands it to HelpSupportScreen
     * as is.
     */
    constructor(
        viewModel: HelpSupportViewModel,
        onDismiss: Function0<Unit>?,
        onResetAction: Function0<Unit>,
        onMicClick: Function0<Unit>,
        onNavigate: (String, String, String?) -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) {
        this.kind = 1
        this.payload = viewModel
        this.onDismiss = onDismiss
        this.onResetAction = onResetAction
        this.items = onMicClick
        this.onSelection = onNavigate
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        p2 as Int
        when (kind) {
            // The !! holds here because the kind 0 constructor only takes a non-null onDismiss.
            0 -> s4_2.f(
                payload as String?,
                items as List<*>,
                onDismiss!!,
                onResetAction,
                onSelection as Function2<*, *, *>,
                composer,
                v_2.l(
                    changedFlags or 1
                ),
                extraFlags
            )

            else -> HelpSupportScreen(
                payload as HelpSupportViewModel,
                onDismiss,
                onResetAction,
                items as Function0<Unit>,
                onSelection as Function3<Any?, Any?, Any?, Unit>,
                composer,
                v_2.l(changedFlags or 1),
                extraFlags
            )
        }
    }
}
