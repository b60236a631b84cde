// Joins okio's shrunk names to the served okio: h_2 is BufferedSink.
package okio

typealias h_2 = BufferedSink

fun BufferedSink.C0(b: Int): BufferedSink = writeByte(b)

fun BufferedSink.k0(offset: Int, byteCount: Int, source: ByteArray): BufferedSink = write(source, offset, byteCount)
