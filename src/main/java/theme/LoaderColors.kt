package theme

import androidx.compose.ui.graphics.Color

/** The recharge screen's loading overlay: the backdrop (drawn dimmed) and the loader on it, in the app's blue. */
val OverlayColor = Color(0xFF000000)
val LoaderColor = Color(0xFF0E2D61)
