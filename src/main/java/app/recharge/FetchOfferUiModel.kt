/*
 * Holds one recharge offer's amounts, earned points, label and optional partner note.
 */
package app.recharge

data class FetchOfferUiModel(
    val totalRecharge: Long,
    val amount: Long,
    val pointsEarnByDriver: Long,
    val pointsEarnByPartner: Long,
    val getAmountLabel: String,
    val partnerEarnedPointsNote: String?
)
