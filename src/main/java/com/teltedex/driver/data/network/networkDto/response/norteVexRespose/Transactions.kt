/*
 * One transaction record: a time, lists of received and issued battery strings, the partner's id
 * and name, and a net price.
 */
package com.teltedex.driver.data.network.networkDto.response.norteVexRespose

import ed.b_2

/**
 * Every field is non-nullable, and time is kept as a raw String that this class does not parse.
 */
data class Transactions(
    @b_2("time")
    val time: String,
    @b_2("batteriesReceived")
    val batteriesReceived: List<String>,
    // The serialized key differs from the property name.
    @b_2("batteriesReturned")
    val batteriesIssued: List<String>,
    @b_2("partnerId")
    val partnerId: String,
    @b_2("partnerName")
    val partnerName: String,
    @b_2("netPrice")
    val netPrice: Double
)
