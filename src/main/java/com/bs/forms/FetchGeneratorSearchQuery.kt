/*
 * Maps each query item's label to its value, with a later duplicate label overwriting an earlier
 * one. Only when a URL is set does it request suggestions through the view model and pass the
 * response to dyView.
 */
package com.bs.forms

import com.bs.forms.model.SearchAPI
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder

fun FormLayoutBase.fetchGeneratorSearchQuery(
    searchAPI: SearchAPI,
    dyView: BSDyCustomEdittextOutlinedBorder
) {
    val queryParams: HashMap<String, Any> = HashMap()
    searchAPI.url?.let { url ->
        searchAPI.query?.let { queries ->
            queries.forEach { queryIfms ->
                queryParams[queryIfms.label] = queryIfms.value
            }
        }
        viewModel.apiSuggesstion(this@fetchGeneratorSearchQuery, url, queryParams) {
            dyView.attachSearchResponse(it)
        }
    }

}
