// Stand-in for LightCompressor (not served): the quality a video is compressed to.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality { VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW }
