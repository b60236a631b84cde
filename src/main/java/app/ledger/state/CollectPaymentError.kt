/*
 * Error state of collecting a payment, holding only a message.
 */
package app.ledger.state

data class CollectPaymentError(val message: String) : CollectPaymentState() {

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
