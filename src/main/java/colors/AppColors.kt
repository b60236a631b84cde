package colors

import androidx.compose.ui.graphics.Color

/** The app's colours for Compose screens: accent is its primary colour (colorPrimary). */
object AppColors {
    val accent = Color(0xFF515EDF)

    /** A bottom sheet's background and its title text. */
    val sheetBackground = Color(0xFFFFFFFF)
    val titleColor = Color(0xFF1A1A1A)

    /** Action buttons: the filled (primary) colour, its disabled state and the text on it. */
    val primary = accent
    val disabled = Color(0xFF9AA8C0)
    val surface = sheetBackground

    /** The home leave-calendar cards: text, a list row's background and the dividers and borders. */
    val themeText = Color(0xFF1A1A1A)
    val themeListItemBackground = Color(0xFFF3F4FB)
    val colorBorderRegister = Color(0xFFE0E0E0)

    /** The wallet ledger: a history row's main and secondary text, its filter header and chips, the snackbar. */
    val textPrimary = themeText
    val textSecondary = Color(0xFF6B7280)
    val HeaderBackground = themeListItemBackground
    val HeaderTitle = titleColor
    val FilterChipText = accent
    val snackbarBackground = Color(0xFF323232)
}
