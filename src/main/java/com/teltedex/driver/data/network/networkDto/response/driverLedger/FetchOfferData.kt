/*
 * Groups a list of offers, a toolbar, actions and an amount TextField with an optional maximum
 * amount and an optional ConfirmPaymentAmountSheetModel.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import com.teltedex.driver.data.network.networkDto.response.componentModel.ButtonData
import com.teltedex.driver.data.network.networkDto.response.componentModel.ToolBarData
import com.teltedex.driver.data.network.networkDto.response.helpSupport.TextField
import ed.b_2

/**
 * The first four fields are non-null and have no defaults, so they must always be supplied. Three
 * properties differ from their b_2 keys (offerItems, maximumAmount and confirmPaymentSheetData),
 * so a property rename must keep its key.
 */
data class FetchOfferData(
    @b_2("offers") val offerItems: ArrayList<OfferItem>,
    @b_2("toolBar") val toolBar: ToolBarData,
    @b_2("actions") val actions: ArrayList<ButtonData>,
    @b_2("enterAmountField") val enterAmountField: TextField,
    @b_2("maxAmount") val maximumAmount: String? = null,
    @b_2("confirmAmountSheet") val confirmPaymentSheetData: ConfirmPaymentAmountSheetModel? = null

)
