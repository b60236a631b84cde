/*
 * Error state of fetching offers; the title defaults to empty.
 */
package app.ledger.state

data class OfferError(val message: String, val title: String = "") : OfferState() {

    override fun toString(): String {
        return "Error(message=$message, title=$title)"
    }
}
