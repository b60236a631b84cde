/*
 * Title, description and action button list, each nullable, so any of them may be absent.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

data class BsDetailSheetData(
    val title: String?,
    val description: String?,
    val actionButtons: List<Button>?
)
