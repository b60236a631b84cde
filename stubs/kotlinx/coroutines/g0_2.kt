package kotlinx.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource

/** Joins the renamed Compose helpers that the shrinker put in this class to the real Compose. */
object g0_2 {
    /** composableLambda: the remembered, tracked composable lambda of a group. */
    @JvmStatic
    fun e(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** stringResource. */
    @JvmStatic
    fun u(id: Int, composer: Composer): String {
        var text = ""
        val content: @androidx.compose.runtime.Composable () -> Unit = { text = stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return text
    }
}
