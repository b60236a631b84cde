/*
 * Describes one past recharge, with every value kept as a string.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

/**
 * Fields are nullable but have no defaults, so every argument must be supplied.
 */
data class RechargeHistoryItem(
    @b_2("id") val id: String?,
    @b_2("rechargeDate") val rechargeDate: String?,
    @b_2("earnedPointsNote") val earnedPointsNote: String?,
    @b_2("totalRechargeAmount") val totalRechargeAmount: String?,
    @b_2("rechargeBreakdown") val rechargeBreakdown: String?,
    @b_2("status") val status: String?,
)
