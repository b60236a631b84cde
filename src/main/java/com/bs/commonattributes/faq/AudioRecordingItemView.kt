/*
 * Draws one recorded audio clip as a card with an optional transcript, a delete button, name and
 * duration labels and a play/stop toggle. A remembered isPlaying flag selects the toggle icon and
 * is flipped in the click handler after playAudio or stopAudio is called. The caller reports that
 * playback has finished through isAudioPlayBackComplete, and the composable acknowledges it
 * through resetPlayBackComplete. Two DisposableEffects keyed on flows from audioRecordUtil stop
 * playback whenever either flow's value changes or the card leaves composition. Deletion is
 * allowed only when the transcript has visible text.
 */
package com.bs.commonattributes.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
    // remember keeps the flag across recompositions, but it resets to false when the card leaves
    // composition and comes back.
    var isPlaying by remember {
        mutableStateOf(false)
    }

    // Runs during composition, so this write triggers another recomposition; while the caller
    // keeps passing true, every recomposition forces isPlaying back to false.
    if (isAudioPlayBackComplete) {
        isPlaying = false
        audioRecordUtil.resetPlayBackComplete()
    }

    // collectAsState(false) reports false until the flow emits its first value.
    val isBottomSheetOpen: State<Boolean> = audioRecordUtil.isBottomSheetOpen.collectAsState(false)
    val isAddTicketOpen: State<Boolean> = audioRecordUtil.isAddTicketOpen.collectAsState(false)
    // onDispose runs when the key changes as well as on leaving composition, so the sheet going
    // from false to true, or back again, stops any clip that is playing.
    DisposableEffect(key1 = isBottomSheetOpen.value) {
        onDispose {
            if (isPlaying) {
                stopAudio()
                isPlaying = false
            }
        }
    }
    // Applies the same stop-on-change rule to the add-ticket flag.
    DisposableEffect(key1 = isAddTicketOpen.value) {
        onDispose {
            if (isPlaying) {
                stopAudio()
                isPlaying = false
            }
        }
    }
    Card(
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp,
            bottomStart = 0.dp, bottomEnd = 24.dp),
        colors = CardDefaults.cardColors(containerColor = white),
        elevation = CardDefaults.cardElevation(ElevationConstants.BaseElevation),
        modifier = Modifier.padding(end = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // A transcript of only whitespace, such as "  ", counts as blank and shows no text
            // line.
            if (transcripts.isNotBlank()) {
                Text(
                    text = transcripts,
                    style = MaterialTheme.typography.body1
                )
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.wrapContentHeight()
                ) {
                    // Records onDoneEnabled on audioRecordUtil as a side effect of the tap; a
                    // blank transcript sets it false, shows the error and returns before onDelete
                    // is called.
                    IconButton(
                        onClick = {
                            audioRecordUtil.onDoneEnabled = transcripts.isNotBlank()
                            if (!audioRecordUtil.onDoneEnabled) {
                                // Requires BSNotificationContainer.snackBarView to be set; the !!
                                // throws a NullPointerException if it is null.
                                BSSnackBarUtils
                                    .showRedSnackBar(BSNotificationContainer.snackBarView!!,
                                        "The audio to text conversion is not working properly! You can't send the issue!")
                                return@IconButton
                            }
                            onDelete()
                        },
                        content = {
                            Icon(
                                imageVector = ic_delete,
                                tint = redColor,
                                contentDescription = "Delete Icon",
                            )
                        },
                    )
                    Text(
                        text = nameLabel,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.wrapContentHeight()
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.wrapContentHeight()
                ) {
                    Text(
                        text = durationLabel,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.wrapContentHeight()
                    )
                    // Calls playAudio or stopAudio according to the state before the tap, then
                    // flips it; for example, a tap while isPlaying is false plays and sets it
                    // true.
                    IconButton(
                        onClick = {
                            if (!isPlaying) {
                                playAudio()
                            } else {
                                stopAudio()
                            }

                            isPlaying = !isPlaying
                        },
                        content = {
                            Icon(
                                imageVector = if (!isPlaying) {
                                    // The play icon shows while nothing is playing, and the pause
                                    // icon shows during playback.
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
