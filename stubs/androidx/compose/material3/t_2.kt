package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Joins the renamed TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) call
 * to material3's TopAppBar. title and navigationIcon are composable lambdas; a null argument keeps
 * material3's default.
 */
object t_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int
    ) {
        // No scrollBehavior is passed, so this bar never reacts to scrolling the way TopAppBar can
        // when it is given one.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {},
                actions = androidx.compose.runtime.internal.castComposable<(@Composable RowScope.() -> Unit)?>(actions) ?: {},
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
