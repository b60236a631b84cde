package com.bs.cards.compose.bottomsheet

/**
 * No-op cancel handler substituted when bit 8 of default is set.
 */
internal object BottomSheetKtBottomSheet1 :
    Function0<Unit> {
    override fun invoke() {
        // Default cancel action does nothing
    }
}
