/*
 * Holds one audio note's text, file name, time stamp and path, plus flags for recording and
 * playback.
 */
package app.helpsupport.state

data class AudioState(
    val text: String = "",
    val fileName: String = "",
    val timeStamp: String = "",
    val audioPath: String = "",
    val isRecordingInProgress: Boolean? = null,
    val isPlaying: Boolean = false
)
