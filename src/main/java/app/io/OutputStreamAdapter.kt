/*
 * Adapts a ByteBuffer, a FileOutputStream or an h_2 to OutputStream, with each call switching on
 * the kind set by the constructor used. ByteBuffer writes are limited to its remaining space and
 * throw EOFException rather than growing it. FileOutputStream calls are forwarded directly, and
 * h_2 writes go through C0 and k0.
 */
package app.io

import java.io.EOFException
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import okio.C0
import okio.h_2
import okio.k0

class OutputStreamAdapter : OutputStream {
    // Which target is wrapped: 0 = ByteBuffer, 1 = FileOutputStream, 2 = okio h_2
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(buffer: ByteBuffer) {
        kind = 0
        target = buffer
    }

    constructor(stream: FileOutputStream) {
        kind = 1
        target = stream
    }

    constructor(sink: h_2) {
        kind = 2
        target = sink
    }

    override fun close() {
        when (kind) {
            // Closing the adapter leaves FileOutputStream and h_2 targets open, so their owner
            // must close them.
            1, 2 -> Unit
            else -> super.close()
        }
    }

    override fun flush() {
        when (kind) {
            1 -> (target as FileOutputStream).flush()
            2 -> Unit
            else -> super.flush()
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "${(target as h_2).toString()}.outputStream()"
            else -> super.toString()
        }
    }

    override fun write(value: Int) {
        when (kind) {
            0 -> {
                val buffer = target as ByteBuffer
                // Checking first turns a full buffer into EOFException instead of ByteBuffer's
                // BufferOverflowException.
                if (!buffer.hasRemaining()) {
                    throw EOFException("Output ByteBuffer has no bytes remaining.")
                }
                // Only the low 8 bits are kept, so 0x1FF stores 0xFF.
                buffer.put(value.toByte())
            }
            1 -> (target as FileOutputStream).write(value)
            else -> (target as h_2).C0(value)
        }
    }

    override fun write(bytes: ByteArray) {
        when (kind) {
            // For the other kinds, OutputStream.write(bytes) calls write(bytes, 0, bytes.size),
            // which lands in the three-argument override below.
            1 -> (target as FileOutputStream).write(bytes)
            else -> super.write(bytes)
        }
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        when (kind) {
            0 -> {
                // The last test catches Int overflow: offset 10 with length Int.MAX_VALUE wraps to
                // a negative sum.
                if (offset < 0 || offset > bytes.size || length < 0 || offset + length > bytes.size || offset + length < 0) {
                    throw IndexOutOfBoundsException()
                }
                if (length != 0) {
                    val buffer = target as ByteBuffer
                    // Nothing is written when space is short: 3 bytes remaining with length 5
                    // throws before any put.
                    if (buffer.remaining() < length) {
                        throw EOFException("Output ByteBuffer has insufficient bytes remaining.")
                    }
                    buffer.put(bytes, offset, length)
                }
            }
            1 -> (target as FileOutputStream).write(bytes, offset, length)
            else -> (target as h_2).k0(offset, length, bytes)
        }
    }
}
