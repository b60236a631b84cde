package state

import app.ledger.state.CollectPaymentState
import app.ledger.state.LedgerHistoryState
import app.ledger.state.OfferState
import app.ledger.state.RechargeState

/** The start and loading states of the wallet ledger's loads; success and error are in app.ledger.state. */
object LedgerHistoryStates {
    object Initial : LedgerHistoryState()
    object Loading : LedgerHistoryState()
}

object FetchOffersStates {
    object Initial : RechargeState()
    object Loading : RechargeState()
}

object OfferStates {
    object Initial : OfferState()
    object Loading : OfferState()
}

object CollectPaymentStates {
    object Initial : CollectPaymentState()
    object Loading : CollectPaymentState()
}

/** The payment sheet's state; it starts closed. */
sealed class PaymentSheetStates<out T> {
    object Initial : PaymentSheetStates<Nothing>()
}
