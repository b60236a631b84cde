package palette

import androidx.compose.ui.graphics.Color

/** A ledger history item's background and the divider above its date row. */
val CardBackground = Color(0xFFFFFFFF)
val DividerColor = Color(0xFFE0E0E0)
