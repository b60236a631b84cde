/*
 * Holds the immutable language screen state; `LanguageContentLambda` reads `loading`, then
 * `error`, then `languagesList` to choose its view.
 */
package com.teltedex.driver.ui.language

import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem

import org.json.JSONObject

data class LanguageState(
    val loading: Boolean = false,
    val error: String = com.bumptech.glide.c_2.F(String.Companion),
    val languagesList: List<LanguageItem> = emptyList(),
    val toolBarTitle: String? = null,
    val languagesByName: JSONObject = JSONObject()
)
