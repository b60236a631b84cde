/*
 * Icon description: a type plus optional label, url, action and style.
 */
package com.bs.cards.compose.model

data class IconAsset(val type:String, val label:String? = "", val url:String? = null, val action:String? = null, val style: TxtStyle? = null)
