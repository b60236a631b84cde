// Join: Compose UI's composition locals under their shrunk names; e is LocalDensity, k
// LocalLayoutDirection, p LocalViewConfiguration, as a layout node reads them.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object j1_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val p: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
