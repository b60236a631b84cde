/*
 * Lets callers that hold a Composer read Typography extension styles, by running a small
 * composable through read and capturing the style it returns. Each public method picks one sheet
 * style.
 */
package com.bs.cards.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** A sheet's title and link (action) text styles, read with an explicit composer. */
object TypographyStyles {
    @JvmStatic
    fun titleStyle(typography: Typography, composer: Composer): TextStyle = read(composer) { typography.poppinsSemiBold16 }

    @JvmStatic
    fun linkStyle(typography: Typography, composer: Composer): TextStyle = read(composer) { typography.poppinsMedium14 }

    /**
     * The composable lambda is cast to its (Composer, Int) form and invoked with changed 0 on the
     * caller's composer. result is set during that call, so the style produced is what is
     * returned.
     */
    private fun read(composer: Composer, style: @Composable () -> TextStyle): TextStyle {
        var result = TextStyle.Default
        val content: @Composable () -> Unit = { result = style() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result
    }

    @JvmStatic
    fun amountStyle(typography: Typography, composer: Composer): TextStyle = read(composer) { typography.poppinsBold20 }

    @JvmStatic
    fun bodyStyle(typography: Typography, composer: Composer): TextStyle = read(composer) { typography.poppinsRegular14 }
}
