/*
 * Gson type token that captures OrderResponseData so it can be deserialized by its full type.
 */
package com.teltedex.driver.ui.driverLedger

import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.google.gson.reflect.TypeToken

class OrderResponseTypeToken : TypeToken<OrderResponseData>()
