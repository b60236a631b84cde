package state

/** One-off events of the wallet ledger's recharge flow. */
sealed class LedgerEvent

/** A failed UPI payment is to be tried again. */
object PaymentRetryEvent : LedgerEvent()

/** A recharge plan was picked on the plan screen. */
object PlanSelectedEvent : LedgerEvent()
