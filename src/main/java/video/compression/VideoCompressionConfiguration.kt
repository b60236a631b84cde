/*
 * Holds compression settings for the lightcompressor library. Only quality comes from the
 * constructor, and the other properties are fixed initializers. equals, hashCode and toString are
 * written by hand and cover all seven properties, so two instances with the same quality are
 * equal.
 */
package video.compression

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

class VideoCompressionConfiguration(
    val quality: VideoQuality,
) {
    /**
     * These values cannot be changed per instance, since there is no constructor parameter or
     * setter for them.
     */
    val isMinBitrateCheckEnabled: Boolean = true
    val videoBitrateInMbps: Int? = null
    val disableAudio: Boolean = false
    val keepOriginalResolution: Boolean = false
    val videoHeight: Double? = null
    val videoWidth: Double? = null



    /**
     * Compares every property in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoCompressionConfiguration) return false

        if (quality != other.quality) return false
        if (isMinBitrateCheckEnabled != other.isMinBitrateCheckEnabled) return false
        if (videoBitrateInMbps != other.videoBitrateInMbps) return false
        if (disableAudio != other.disableAudio) return false
        if (keepOriginalResolution != other.keepOriginalResolution) return false
        if (videoHeight != other.videoHeight) return false
        if (videoWidth != other.videoWidth) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold, with null taken as 0. With the defaults the result is
     * 31^6·quality.hashCode() + 31^5, and it wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = quality.hashCode()
        result = 31 * result + (if (isMinBitrateCheckEnabled) 1 else 0)
        result = 31 * result + (videoBitrateInMbps ?: 0)
        result = 31 * result + (if (disableAudio) 1 else 0)
        result = 31 * result + (if (keepOriginalResolution) 1 else 0)
        result = 31 * result + (videoHeight?.hashCode() ?: 0)
        result = 31 * result + (videoWidth?.hashCode() ?: 0)

        return result
    }

    /**
     * The label reads "Configuration(", not the class name.
     */
    override fun toString(): String {
        return "Configuration(" +
            "quality=$quality, " +
            "isMinBitrateCheckEnabled=$isMinBitrateCheckEnabled, " +
            "videoBitrateInMbps=$videoBitrateInMbps, " +
            "disableAudio=$disableAudio, " +
            "keepOriginalResolution=$keepOriginalResolution, " +
            "videoHeight=$videoHeight, " +
            "videoWidth=$videoWidth" +
            ")"
    }
}
