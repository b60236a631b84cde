/*
 * A shared no-argument click handler whose invoke does nothing.
 */
package com.bs.cards.compose.buttons

import kotlin.jvm.internal.Lambda

internal object CustomContentComposeButtonEmptyClick : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {}
}
