/*
 * Carries the page size and total count for a paged ledger list.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class Pagination(
    @b_2("pageSize") val pageSize: Int,
    @b_2("total") val total: Int
)
