/*
 * Screen data for ledger history: an optional recharge card, the toolbar, the listing header and
 * optional filters, which default to null.
 */
package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.componentModel.ToolBarData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.LedgerRechargeCard

data class LedgerHistoryUIState(
    val rechargeCard: LedgerRechargeCard?,
    val toolBar: ToolBarData,
    val listingHeader: String,
    val filterState: FilterState? = null
)
