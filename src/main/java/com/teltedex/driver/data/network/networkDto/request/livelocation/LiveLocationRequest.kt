/*
 * Wraps an ordered list of Location values; nothing here rejects an empty list.
 */
package com.teltedex.driver.data.network.networkDto.request.livelocation

data class LiveLocationRequest(
    val locations: List<Location>
)
