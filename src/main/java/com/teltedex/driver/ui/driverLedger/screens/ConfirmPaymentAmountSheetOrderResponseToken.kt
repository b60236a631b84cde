/*
 * Gson TypeToken subclass that keeps OrderResponseData's generic type available at runtime for
 * deserialization.
 */
package com.teltedex.driver.ui.driverLedger.screens

import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.google.gson.reflect.TypeToken

class ConfirmPaymentAmountSheetOrderResponseToken : TypeToken<OrderResponseData>()
