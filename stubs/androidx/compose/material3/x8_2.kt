@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal

/** Joins the renamed typography local to material3's LocalTypography. */
object x8_2 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}
