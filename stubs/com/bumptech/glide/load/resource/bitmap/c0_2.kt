// Stand-ins for Glide's VideoDecoder.MediaInitializer and its ByteBuffer data source (both
// package-private in the served Glide), under the shrunk names the app uses.
package com.bumptech.glide.load.resource.bitmap

import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.nio.ByteBuffer

interface c0_2 {
    fun j(mediaMetadataRetriever: MediaMetadataRetriever, data: Any)

    fun m(mediaExtractor: MediaExtractor, data: Any)
}

/** Reads a video from a ByteBuffer. */
class b0_2(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, dest: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val copy = buffer.duplicate()
        copy.position(position.toInt())
        val n = minOf(size, copy.remaining())
        copy.get(dest, offset, n)
        return n
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
