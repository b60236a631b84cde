package com.bs.cards.compose.bottomsheet

/**
 * No-op submit handler substituted when bit 16 of default is set.
 */
internal object BottomSheetKtBottomSheet2 :
    Function0<Unit> {
    override fun invoke() {
        // Default submit action does nothing
    }
}
