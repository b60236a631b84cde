package com.bs.cards.compose.model

// One card of a server-driven list (invoices); the section members belong to the cards kit.
data class CardContent(
    val action: String? = null,
    val isExpandable: Boolean? = null,
    val header: ProcessedCardDataModel? = null,
    val subHeader: ProcessedCardDataModel? = null,
    val description: ProcessedCardDataModel? = null,
    val footer: ProcessedCardDataModel? = null,
    val isEditable: Boolean = false,
    val isDeletable: Boolean = false,
    val isExpanded: Boolean = false,
    val downloadUrl: String? = null
)
