/*
 * Error state of loading ledger history; title defaults to a generic message.
 */
package app.ledger.state

data class LedgerHistoryError(val message: String, val title: String = "Something went wrong") :
    LedgerHistoryState() {

    override fun toString(): String {
        return "Error(message=$message, title=$title)"
    }
}
