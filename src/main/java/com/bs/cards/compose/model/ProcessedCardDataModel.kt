/*
 * Pairs a type string with the section view data it describes.
 */
package com.bs.cards.compose.model

data class ProcessedCardDataModel(
    val type:String,
    val data:CardSectionViewData
)
