package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.bs.cards.compose.generalUtils.compose

/**
 * Joins the renamed IconButton(onClick, modifier, enabled, colors, interactionSource, content) call
 * to material3's IconButton; content is a composable lambda and a null argument keeps the default.
 */
object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled || default and 4 != 0,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (button as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }

    /** Card(modifier, shape, colors, elevation, border, content); content is a composable ColumnScope lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: Modifier, shape: Shape, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) = composer.compose(0) {
        // default is not read here. modifier and shape must always be given, whereas Card would
        // supply Modifier and CardDefaults.shape for them.
        Card(modifier, shape, colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation(), border, androidx.compose.runtime.internal.castComposable<@Composable ColumnScope.() -> Unit>(content))
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun E(containerColor: Color, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        composer.compose(0) { colors = CardDefaults.cardColors(containerColor = containerColor) }
        return colors!!
    }

    /** CardDefaults.cardElevation(defaultElevation), in dp. */
    @JvmStatic
    fun J(defaultElevation: Float, composer: Composer, changed: Int): CardElevation {
        var elevation: CardElevation? = null
        composer.compose(0) { elevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }
        return elevation!!
    }

    /** SnackbarHost(hostState, modifier, snackbar); snackbar is a composable (SnackbarData) lambda, bit 1 of default keeps the modifier empty. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun u(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any, composer: Composer, changed: Int, default: Int) = composer.compose(0) {
        // Bit 4 of default is not read, so the snackbar lambda is always used as given.
        // SnackbarHost's own default would show each message in a Snackbar.
        SnackbarHost(hostState, if (default and 2 != 0 || modifier == null) Modifier else modifier, androidx.compose.runtime.internal.castComposable<@Composable (SnackbarData) -> Unit>(snackbar))
    }
}
