package colors

import androidx.compose.ui.graphics.Color

/** The app's colours for Compose screens: accent is its primary colour (colorPrimary). */
object AppColors {
    val accent = Color(0xFF515EDF)
}
