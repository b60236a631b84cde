/*
 * Holds min and max integer bounds, read from same-named JSON fields.
 */
package com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo

import json.JsonName

data class Data(
    @JsonName("min")
    val min: Int,
    @JsonName("max")
    val max: Int
)
