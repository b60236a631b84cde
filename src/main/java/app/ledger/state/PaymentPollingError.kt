/*
 * Error state of payment polling; title is nullable, and c_2.F supplies its default.
 */
package app.ledger.state

import com.bumptech.glide.c_2

data class PaymentPollingError(val message: String, val title: String? = c_2.F(String.Companion)) :
    PaymentPollingState() {

    override fun toString(): String {
        return "Error(message=$message, title=$title)"
    }
}
