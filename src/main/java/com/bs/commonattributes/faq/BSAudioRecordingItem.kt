/*
 * Holds the callbacks and flags for one recorded clip as constructor properties and draws them as
 * a card through Content. Content places the card at the end of a row and forwards every property
 * to the composable member AudioRecordingItem, which lays out the transcript, a name label, the
 * duration and a play/stop toggle. Unlike the top-level AudioRecordingItem, this card has no
 * delete button. Playback state lives in a remembered isPlaying flag that is reset when the caller
 * reports completion and cleared, with stopAudio called, whenever the bottom-sheet or add-ticket
 * flags from audioRecordUtil change. Because all properties are val, changing any input requires a
 * new instance.
 */
package com.bs.commonattributes.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every property is fixed at construction; isAudioPlayBackComplete in particular is read only as
 * the value it had when the object was built.
 */
class BSAudioRecordingItem(
    private val transcripts: String,
    private val playAudio: () -> Unit,
    private val stopAudio: () -> Unit,
    private val pauseAudio: () -> Unit,
    private val onDelete: () -> Unit,
    private val isAudioPlayBackComplete: Boolean,
    private val audioRecordUtil: DriverConfirmListener,
) {

    /**
     * Uses its parameters, not the class properties of the same names; only Content ties the two
     * together by passing the properties in.
     */
    @Composable
    fun AudioRecordingItem(
        transcripts: String,
        playAudio: () -> Unit,
        stopAudio: () -> Unit,
        pauseAudio: () -> Unit,
        onDelete: () -> Unit,
        isAudioPlayBackComplete: Boolean,
        audioRecordUtil: DriverConfirmListener,
    ) {
        // Survives recomposition but returns to false if the card leaves composition.
        var isPlaying by remember {
            mutableStateOf(false)
        }

        // Setting state during composition causes another pass; as long as true keeps arriving,
        // isPlaying is forced false on each pass, and resetPlayBackComplete is the signal back to
        // the listener.
        if (isAudioPlayBackComplete) {
            isPlaying = false
            audioRecordUtil.resetPlayBackComplete()
        }

        // Both flows read as false until their first emission.
        val isBottomSheetOpen = audioRecordUtil.isBottomSheetOpen.collectAsState(false)
        val isAddTicketOpen = audioRecordUtil.isAddTicketOpen.collectAsState(false)
        // onDispose fires on every change of the key and when the card leaves composition, so
        // opening or closing the sheet stops a clip that is playing.
        DisposableEffect(key1 = isBottomSheetOpen.value) {
            onDispose {
                if (isPlaying) {
                    stopAudio()
                    isPlaying = false
                }
            }
        }
        // Applies the same rule to the add-ticket flag, so a change in either flag stops playback.
        DisposableEffect(key1 = isAddTicketOpen.value) {
            onDispose {
                if (isPlaying) {
                    stopAudio()
                    isPlaying = false
                }
            }
        }

        Card(
            shape = RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp,
                bottomStart = 0.dp, bottomEnd = 24.dp,
            ),
            colors = CardDefaults.cardColors(containerColor = white),
            elevation = CardDefaults.cardElevation(ElevationConstants.BaseElevation),
            modifier = Modifier.padding(end = 10.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
            ) {
                // Whitespace-only transcripts are treated as blank and leave the text line out.
                if (transcripts.isNotBlank()) {
                    Text(
                        text = transcripts,
                        style = MaterialTheme.typography.body1,
                    )
                }

                // SpaceBetween pushes the name group to the start and the duration and toggle
                // group to the end of the full-width row.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.wrapContentHeight(),
                    ) {
                        // Name Label
                        Text(
                            text = nameLabel,
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.wrapContentHeight(),
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.wrapContentHeight(),
                    ) {
                        // Duration Label
                        Text(
                            text = durationLabel,
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier.wrapContentHeight(),
                        )

                        // Play Toggle
                        IconButton(
                            onClick = {
                                if (!isPlaying) {
                                    // Chooses the call from the state before the tap and then
                                    // flips it; tapping while playing calls stopAudio and sets
                                    // isPlaying false.
                                    playAudio()
                                } else {
                                    stopAudio()
                                }

                                isPlaying = !isPlaying
                            },
                            content = {
                                Icon(
                                    imageVector = if (!isPlaying) {
                                        // The play icon appears when idle and the pause icon
                                        // during playback, matching the flag the handler just
                                        // flipped.
                                        ic_action_play
                                    } else {
                                        ic_action_pause
                                    },
                                    tint = primary,
                                    contentDescription = "Play Pause",
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Arrangement.End with wrapContentWidth keeps the card sized to its content and aligned to the
     * end, 10dp in from the edge.
     */
    @Composable
    fun Content() {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(end = 10.dp)
                .wrapContentWidth(),
        ) {
            AudioRecordingItem(
                transcripts = transcripts,
                playAudio = playAudio,
                stopAudio = stopAudio,
                pauseAudio = pauseAudio,
                onDelete = onDelete,
                isAudioPlayBackComplete = isAudioPlayBackComplete,
                audioRecordUtil = audioRecordUtil,
            )
        }
    }
}
