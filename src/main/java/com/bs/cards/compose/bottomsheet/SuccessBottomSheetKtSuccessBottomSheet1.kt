package com.bs.cards.compose.bottomsheet

/**
 * No-op submit handler substituted when bit 4 of default is set.
 */
internal object SuccessBottomSheetKtSuccessBottomSheet1 :
    Function0<Unit> {
    override fun invoke() {
        // Default submit action does nothing
    }
}
