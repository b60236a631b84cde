package com.bs.cards.compose.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bs.cards.compose.generalUtils.compose

/** The filled button decompiled callers draw with an explicit composer: CustomComposeButton's look. */
object Buttons {
    @JvmStatic
    fun filledButton(modifier: Modifier, containerColor: Long, title: String, contentColor: Long, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        composer.compose(0) { CustomComposeButton(modifier, Color(containerColor.toULong()), title, Color(contentColor.toULong())) { onClick() } }
}
