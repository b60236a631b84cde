package androidx.compose.ui.text.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.v_2

/**
 * A class the shrinker merged; c and d are the outlined ends of a layout node's update block: they
 * write the last values into the node (Updater.set), turn reusing back on and hand the node's
 * skippable updater to its modifier.
 */
object m_2 {
    @JvmStatic
    fun <T, V> d(composer: Composer, viewConfiguration: V, setViewConfiguration: T.(V) -> Unit, updaterComposer: Composer): SkippableUpdater<T> {
        v_2.i(composer, viewConfiguration, setViewConfiguration)
        updaterComposer.enableReusing()
        return d2_2(updaterComposer)
    }

    @JvmStatic
    fun <T, P, D, L, V> c(
        composer: Composer, measurePolicy: P, setMeasurePolicy: T.(P) -> Unit,
        densityComposer: Composer, density: D, setDensity: T.(D) -> Unit,
        directionComposer: Composer, layoutDirection: L, setLayoutDirection: T.(L) -> Unit,
        configurationComposer: Composer, viewConfiguration: V, setViewConfiguration: T.(V) -> Unit,
        updaterComposer: Composer,
    ): SkippableUpdater<T> {
        v_2.i(composer, measurePolicy, setMeasurePolicy)
        v_2.i(densityComposer, density, setDensity)
        v_2.i(directionComposer, layoutDirection, setLayoutDirection)
        return d(configurationComposer, viewConfiguration, setViewConfiguration, updaterComposer)
    }

    /** The text followed by the number's decimal form ("0" and 5 give "05"). */
    @JvmStatic
    fun h(text: String, number: Int): String = text + number
}
