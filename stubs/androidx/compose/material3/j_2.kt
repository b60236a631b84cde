package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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
}
