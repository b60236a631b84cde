/*
 * Builds the language route content. It passes `Unit` and a `LanguageNavGraphLoad` for the view
 * model to `l0_2.e`, then reads the current `LanguageState` from `uiState`. Finally it hands the
 * view model, state, `onBack` and a remembered selection callback to `c_2.c`; `scope` and
 * `backStackEntry` are not read.
 */
package com.teltedex.driver.ui.language

import androidx.compose.runtime.Composer
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.f
import androidx.compose.runtime.k0
import androidx.compose.runtime.s

import com.teltedex.driver.ui.account.CtaCallbackForwarder

class LanguageRouteContentLambda(
    val viewModel: LanguageViewModel,
    val onBack: () -> Unit,
    val onLanguageSelected: (Any?) -> Unit,
    val uiState: a3_2<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        backStackEntry: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? = run {
        val composerArg = composer as Composer
        androidx.compose.runtime.l0_2.e(Unit, LanguageNavGraphLoad(viewModel) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composerArg)
        // The cast throws if `uiState` holds anything other than a `LanguageState`.
        val state = uiState.value as LanguageState
        val composerImpl = composerArg as l_2
        composerImpl.X(-1402506231)
        val callbackChanged = composerImpl.f(onLanguageSelected)
        var callback = composerImpl.L()
        // Remembered wrapper around the selection callback
        if (callbackChanged || callback == retrofit2.a.g) {
            callback = CtaCallbackForwarder(onLanguageSelected, 4)
            composerImpl.k0(callback)
        }
        val onSelect = callback as Function1<*, *>
        composerImpl.s(false)
        com.bumptech.glide.c_2.c(viewModel, state, onBack, onSelect, composerImpl, 72, 0)
        Unit
    }
}
