package theme

import androidx.compose.ui.graphics.Color

/** The spinner's faint spokes in the app's primary colour (colorPrimary), and the home snackbar's background. */
val Primary = Color(0xFF515EDF)
val SnackbarBackground = Color(0xFF323232)
