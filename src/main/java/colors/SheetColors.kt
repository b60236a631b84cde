package colors

import androidx.compose.ui.graphics.Color

/** The detail and payment sheets' colours: dark text, softer body text, the overlay and the spinner. */
val PrimaryBlack = Color(0xFF000000)
val TextHeading = Color(0xFF1A1A1A)
val TextBody = Color(0xFF4D4D4D)
val ProgressColor = Color(0xFF2D9592)
