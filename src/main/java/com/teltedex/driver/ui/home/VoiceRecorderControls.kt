/*
 * Draws one row for a voice note being recorded: a red status label that takes the spare width,
 * followed by stop and delete labels that call onStop and onDelete when tapped.
 */
package com.teltedex.driver.ui.home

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
import com.teltedex.driver.R

/** The ticket form's voice-note recorder while it records: a stop and a delete action. */
@Composable
fun VoiceRecorderControls(isRecording: Boolean, onStop: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When not recording, the label is empty but keeps its weight, so the two actions stay at
        // the row's end.
        Text(text = if (isRecording) stringResource(R.string.recording_voice_note) else "", color = Color.Red, modifier = Modifier.weight(1f))
        // These are plain clickable texts rather than buttons; each tap calls its callback once,
        // and no state is kept here.
        Text(text = stringResource(R.string.stop_recording), modifier = Modifier.clickable { onStop() })
        Text(text = stringResource(R.string.delete_voice_note), modifier = Modifier.clickable { onDelete() })
    }
}
