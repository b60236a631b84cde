/*
 * Success state of fetching offers, wrapping the UI model for display.
 */
package app.ledger.state

import app.recharge.FetchOfferUiModel

data class OfferSuccess(val fetchOfferModel: FetchOfferUiModel) : OfferState() {

    override fun toString(): String {
        return "Success(fetchOfferModel=$fetchOfferModel)"
    }
}
