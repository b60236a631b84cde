@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The renamed RowScopeInstance (a row's content receiver), joined to the served foundation. */
object k1_2 {
    @JvmField val a_2: RowScope = RowScopeInstance
}

/** RowScope.weight, as the shrinker named it. */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
