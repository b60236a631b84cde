/*
 * Pairs a video file name with an optional lightcompressor SaveLocation.
 */
package video.compression

import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation

data class SharedStorageConfiguration(
    val videoName: String,
    val saveAt: SaveLocation?,
)
