package com.teltedex.driver.ui.ticketCreation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LazyColumnScrollbarSettings {
    /**
     * Values fall as the size name grows, from X_SMALL 6f to X_LARGE 2f.
     */
    enum class ThumbHeight(val value: Float) {
        X_SMALL(6f),
        SMALL(5f),
        MEDIUM(4f),
        LARGE(3f),
        X_LARGE(2f)
    }

    /**
     * Widths rise with the size name, from 5.dp to 30.dp.
     */
    enum class ThumbWidth(val value: Dp) {
        X_SMALL(5.dp),
        SMALL(8.dp),
        MEDIUM(12.dp),
        LARGE(25.dp),
        X_LARGE(30.dp)
    }
}
