/*
 * Gathers what the recharge screen shows: toolbar, amount field, plan list, actions, the maximum
 * amount as text and the confirm-payment sheet data. The plan list is a mutable ArrayList.
 */
package app.recharge

import com.teltedex.driver.data.network.networkDto.response.componentModel.ToolBarData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.ConfirmPaymentAmountSheetModel
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextField

data class RechargeUiModel(
    val toolBar: ToolBarData,
    val enterAmountField: TextField,
    val listOfPlan: ArrayList<ReChargePlan>,
    val actions: List<Any>,
    val maximumAmount: String,
    val confirmPaymentSheetData: ConfirmPaymentAmountSheetModel
)
