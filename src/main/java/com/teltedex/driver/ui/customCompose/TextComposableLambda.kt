/*
 * Stores a button's text, enabled flag, two colors held as Long values, a click handler and two
 * flag ints, and forwards them to l0_2.b when invoked with a Composer.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.l0_2
import androidx.compose.runtime.v_2

// Restart lambda: re-runs the composable with its stored arguments on recomposition
class TextComposableLambda(
    val text: String,
    val enabled: Boolean,
    val containerColor: Long,
    val contentColor: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. Only containerColor is rebuilt as a Color from its unsigned bits, while
     * contentColor is passed as a raw Long.
     */
    override fun invoke(p1: Composer, p2: Int) {
        l0_2.b(
            text,
            enabled,
            androidx.compose.ui.graphics.Color(containerColor.toULong()),
            contentColor,
            onClick as kotlin.jvm.functions.Function0<*>,
            p1,
            v_2.l(changedFlags or 1),
            defaultFlags
        )
    }
}
