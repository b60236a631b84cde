package com.teltedex.driver.data.network.networkDto.response.componentModel

// Holds the title, description and action buttons of a detail sheet.
data class DetailSheetData(
    val title: String?,
    val description: String?,
    val actionButtons: List<ButtonData>?
)
