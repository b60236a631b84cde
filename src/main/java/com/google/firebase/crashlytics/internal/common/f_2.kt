package com.google.firebase.crashlytics.internal.common

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helpsupport.state.TicketFormState
import com.teltedex.driver.R

/**
 * A class the shrinker merged with the app's view helpers: L is the click helper the screens use
 * (a tap on view runs onClick); M is the colour-string helper the cards use; b the ticket form's
 * voice-note row.
 */
object f_2 {
    @JvmStatic
    fun L(view: View, onClick: () -> Any?) {
        view.setOnClickListener { onClick() }
    }

    /** The colour a "#RRGGBB" or "#AARRGGBB" string names; none (unspecified) when it is missing or not a colour. */
    @JvmStatic
    fun M(hex: String?): Color =
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Unspecified)

    /** The ticket form's recorded voice note: play or pause (by the playing state), and delete. */
    @Composable
    fun b(state: TicketFormState, onPlay: () -> Unit, onPause: () -> Unit, onDelete: () -> Unit) {
        Row(
            modifier = Modifier.padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val playing = state.audioState.isPlaying
            Text(text = stringResource(if (playing) R.string.pause_voice_note else R.string.play_voice_note),
                modifier = Modifier.weight(1f).clickable { if (playing) onPause() else onPlay() })
            Text(text = stringResource(R.string.delete_voice_note), modifier = Modifier.clickable { onDelete() })
        }
    }
}
