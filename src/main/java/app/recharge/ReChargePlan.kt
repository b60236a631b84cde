/*
 * Describes one recharge plan. Every field has a default, so ReChargePlan() builds an empty,
 * unselected plan and callers pass only the values they have.
 */
package app.recharge

import com.teltedex.driver.data.network.networkDto.response.componentModel.TextChip

data class ReChargePlan(
    val isDefaultSelected: Boolean = false,
    val amount: Long? = null,
    val totalRecharge: Long? = null,
    val pointsEarnByDriver: Long? = null,
    val pointsEarnByPartner: Long? = null,
    val getAmountLabel: String? = null,
    val payAmountLabel: String? = null,
    val mostPopular: TextChip? = null,
    val partnerEarnedPointsNote: String? = null
)
