/*
 * Optional text color and background color strings, both null by default.
 */
package com.bs.cards.compose.model

data class TxtStyle(val color:String? = null, val bgColor:String? = null)
