package com.teltedex.driver.ui.language

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Requests the list of languages for the language navigation graph.
internal class LanguageNavGraphLoad(
    private val viewModel: LanguageViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any> {
    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any {
        // Only starts the request and returns Unit right away; results arrive later through
        // uiState.
        viewModel.getListOfLanguage()
        return Unit
    }
}
