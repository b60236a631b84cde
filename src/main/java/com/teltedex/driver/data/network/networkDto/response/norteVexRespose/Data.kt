/*
 * Holds the Transactions list that NorteVexResponse exposes through its data property.
 */
package com.teltedex.driver.data.network.networkDto.response.norteVexRespose

import ed.b_2

data class Data(
    @b_2("transactions")
    val transactions: List<Transactions>
)
