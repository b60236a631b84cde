package com.bs.commonattributes.faq

import android.view.View
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recording state the audio items read: whether a bottom sheet or the add-ticket dialog is open
 * (a change stops playback), whether the recording may be sent, and whether playback has finished.
 */
class DriverConfirmListener {
    val isBottomSheetOpen = MutableStateFlow(false)
    val isAddTicketOpen = MutableStateFlow(false)
    var onDoneEnabled = false
    var isPlayBackComplete = false

    fun resetPlayBackComplete() {
        isPlayBackComplete = false
    }
}

/** The audio items' colours, elevation and labels. */
val white = Color.White
val redColor = Color(0xFFE53935)
val primary = Color(0xFF164798)
const val nameLabel = "Recording"
const val durationLabel = "Audio"

object ElevationConstants {
    val BaseElevation = 2.dp
}

/** The body text style under its Material 2 name. */
val Typography.body1: TextStyle get() = bodyLarge

/** The view snack bars are shown on, set by the screen that hosts them. */
object BSNotificationContainer {
    @JvmField
    var snackBarView: View? = null
}

object BSSnackBarUtils {
    /** A long snack bar with the message on a red background. */
    @JvmStatic
    fun showRedSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply { setBackgroundTint(android.graphics.Color.parseColor("#E53935")) }.show()
    }
}

/** Placeholder icons: one solid shape each, tinted by the caller. */
private fun icon(name: String, build: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = build).build()

val ic_action_play: ImageVector = icon("play") { moveTo(7f, 4f); lineTo(20f, 12f); lineTo(7f, 20f); close() }
val ic_action_pause: ImageVector = icon("pause") { moveTo(6f, 5f); lineTo(18f, 5f); lineTo(18f, 19f); lineTo(6f, 19f); close() }
val ic_delete: ImageVector = icon("delete") { moveTo(5f, 7f); lineTo(19f, 7f); lineTo(17f, 21f); lineTo(7f, 21f); close() }
