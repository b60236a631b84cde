// Stand-in for protobuf-lite's ByteString.ByteArrayCopier (protobuf is not served), which the
// shrinker also kept as a marker on other merged classes: g copies length bytes of source from
// offset.
package com.google.protobuf

interface p0_2 {
    fun g(offset: Int, length: Int, source: ByteArray?): ByteArray? = source?.copyOfRange(offset, offset + length)
}
