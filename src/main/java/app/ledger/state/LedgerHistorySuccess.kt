/*
 * Success state of loading ledger history; toString labels it Success.
 */
package app.ledger.state

data class LedgerHistorySuccess(val ledgerHistoryUiState: LedgerHistoryUIState) : LedgerHistoryState() {

    override fun toString(): String {
        return "Success(ledgerHistoryUiState=$ledgerHistoryUiState)"
    }
}
