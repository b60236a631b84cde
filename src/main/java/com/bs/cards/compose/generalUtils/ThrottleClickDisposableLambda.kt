/*
 * DisposableEffect body that returns a HandlerCleanupEffect built from the throttle's Handler
 * state.
 */
package com.bs.cards.compose.generalUtils

import android.os.Handler

import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.teltedex.driver.ui.customCompose.HandlerCleanupEffect

import kotlin.jvm.functions.Function1

class ThrottleClickDisposableLambda(private val handler: State<Handler>):
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Nothing runs when the effect starts; the handler state and the constant 1 go straight to
        // HandlerCleanupEffect.
        return HandlerCleanupEffect(handler, 1)
    }
}
