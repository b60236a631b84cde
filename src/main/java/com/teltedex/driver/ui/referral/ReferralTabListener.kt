package com.teltedex.driver.ui.referral

import za.d_2
import za.f_2

/**
 * All three callbacks are empty, so tab events have no effect.
 */
class ReferralTabListener : d_2 {
    override fun a(tab: f_2?) {
        // Not implemented
    }

    override fun b(tab: f_2) {
        // Not implemented
    }

    override fun c(tab: f_2) {
        // Not implemented
    }
}
