/*
 * Compares two values with one of ten orderings picked by sortKind, which is fixed at
 * construction, so one instance applies the same ordering to every pair. Values 0 to 8 select
 * their own case, and any other value falls through to the descending file-name ordering. Each
 * case casts both arguments to the type it expects, so a collection holding another type, or a
 * null, fails with an exception instead of comparing.
 */
package androidx.camera.camera2.internal

import android.util.Size
import java.io.File
import java.util.Comparator
import kotlin.Pair

// Holds several unrelated orderings; sortKind picks the one to apply.
class KeyedComparator(val sortKind: Int) : Comparator<Any?>{

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        val d = when (sortKind) {

            // Orders sizes by area.
            0 -> {
                val s1 = o1 as Size
                val s2 = o2 as Size
                // Widening to Long before multiplying keeps large areas from wrapping; for 4x3
                // against 2x5 the difference 12 - 10 = 2 becomes 1 through signum.
                java.lang.Long.signum(s1.width.toLong() * s1.height - s2.width.toLong() * s2.height)
            }

            // Orders options by their id.
            1 -> {
                val e1 = o1 as androidx.camera.core.impl.c_2
                val e2 = o2 as androidx.camera.core.impl.c_2
                e1.a.compareTo(e2.a)
            }

            2 -> {
                val first = o1 as androidx.compose.runtime.q0_2
                val second = o2 as androidx.compose.runtime.q0_2

                first.b.compareTo(second.b)
            }

            // Orders by z-index first, then by the int key.
            3 -> {
                val first = o1 as androidx.compose.ui.node.g0_2
                val second = o2 as androidx.compose.ui.node.g0_2

                val zIndex0: Float = first.Z.o.X
                val zIndex1: Float = second.Z.o.X
                if (zIndex0 == zIndex1) {
                    // Equal z-index values fall back to the r() results, so that key only breaks
                    // ties.
                    first.r().compareTo(second.r())
                } else {
                    java.lang.Float.compare(zIndex0, zIndex1)
                }
            }

            // Orders ranges by their length (second minus first).
            4 -> {
                // For (2, 10) against (0, 5) the result is 8 - 5 = 3, so the longer range sorts
                // after; both parts of each pair must be a Number.
                val first = o1 as Pair<*, *>
                val second = o2 as Pair<*, *>

                (first.second as Number).toInt() - (first.first as Number).toInt() -
                    ((second.second as Number).toInt() - (second.first as Number).toInt())
            }

            // Shorter arrays first, equal lengths compared byte by byte.
            5 -> {
                val firstBytes = o1 as ByteArray
                val secondBytes = o2 as ByteArray
                if (firstBytes.size == secondBytes.size) {
                    for (i in firstBytes.indices) {
                        if (firstBytes[i] != secondBytes[i]) {
                            // Bytes are signed, so -1 minus 1 gives -2 and an array holding 0xFF
                            // at that spot sorts before one holding 0x01.
                            return firstBytes[i] - secondBytes[i]
                        }
                    }
                    0
                } else {
                    firstBytes.size - secondBytes.size
                }
            }

            // Newest file first.
            6 -> {
                val x = o1 as File
                val y = o2 as File
                // Swapping the operands puts the larger timestamp first; File.lastModified returns
                // 0 for a missing file, which places it last.
                y.lastModified().compareTo(x.lastModified())
            }

            7 -> {
                val first = o1 as rb.g1_2
                val second = o2 as rb.g1_2
                (first as rb.d0_2).a_2.compareTo((second as rb.d0_2).a_2)
            }

            // Compares the fixed-length name prefixes.
            8 -> {

                val o1File = o1 as File
                val o2File = o2 as File

                (o1File.name.substring(0, ub.a.f)).compareTo(o2File.name.substring(0, ub.a.f))
            }
            else -> {

                val o1File = o1 as File
                val o2File = o2 as File
                // Reversed operands give descending lexicographic order of names.
                o2File.name.compareTo(o1File.name)
            }
        }

        return d
    }
}
