/*
 * One label and its value, both required and non-null.
 */
package com.bs.cards.compose.model

data class KeyValueData(
    val label:String, val value:String
)
