/*
 * Holds two static helpers reachable from Java through @JvmStatic. defaultCaptureBundle returns a
 * capture bundle with a single default stage. showScreen builds a composable lambda hosting a
 * NavHost and invokes it as a function of the caller's composer and changed flags, so the screen
 * is drawn inside the caller's composition.
 */
package helpers

import androidx.camera.core.CaptureBundle
import androidx.camera.core.impl.StageConfig
import androidx.camera.core.impl.v_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.teltedex.driver.ui.language.LanguageRouteContentLambda
import com.teltedex.driver.ui.language.LanguageRoutes
import com.teltedex.driver.ui.language.LanguageViewModel

/** Merged helper: defaultCaptureBundle is ImageCapture's default (one default stage). */
object CalendarHelper {
    /**
     * A new bundle and stage list are built on each call, so callers never share one instance.
     */
    @JvmStatic
    fun defaultCaptureBundle(): CaptureBundle = CaptureBundle(listOf(v_2(StageConfig(null))))

    /** The language screen's nav host, started at route; the language list is drawn by LanguageRouteContentLambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showScreen(route: String, viewModel: LanguageViewModel, onBack: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        // collectAsState turns the view model's uiState flow into a State, so the content
        // recomposes when the flow emits. The State object itself is passed down, not its current
        // value.
        val content: @Composable () -> Unit = {
            val uiState = viewModel.uiState.collectAsState()
            NavHost(rememberNavController(), route) {
                // Only the language list route is registered, so route should name it. The
                // callbacks are cast unchecked: a callback of another shape fails when it is
                // called, not here.
                composable(LanguageRoutes.LANGUAGE_LIST_SCREEN.route) { entry ->
                    LanguageRouteContentLambda(viewModel, onBack as () -> Unit, onSelect as (Any?) -> Unit, uiState)
                        .invoke(this, entry, currentComposer, 0)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
