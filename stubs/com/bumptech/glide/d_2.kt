package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Joins the Compose helpers that the shrinker merged into this name to the real Compose. */
object d_2 {
    /** painterResource. */
    @JvmStatic
    fun J0(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return painter!!
    }
}
