// Stand-in for the Places SDK's entry point (not served): it keeps the API key it is given; no
// place search runs here.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
