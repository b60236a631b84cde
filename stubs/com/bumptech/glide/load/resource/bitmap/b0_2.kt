// Stand-in for Glide's VideoDecoder ByteBuffer data source (package-private in the served Glide),
// under the shrunk name the app uses.
package com.bumptech.glide.load.resource.bitmap

import android.media.MediaDataSource
import java.nio.ByteBuffer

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
