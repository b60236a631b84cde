/*
 * Holds a bitmap with its extras map as a value; equality and hashing use both, so one bitmap with
 * different extras gives unequal values.
 */
package app.cache

import android.graphics.Bitmap

class BitmapValue(
	@JvmField val bitmap: Bitmap,
	@JvmField val extras: Map<*, *>,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is BitmapValue && bitmap == other.bitmap && extras == other.extras
	}

	override fun hashCode(): Int =
		extras.hashCode() + bitmap.hashCode() * 31

	override fun toString(): String =
		"Value(bitmap=$bitmap, extras=$extras)"
}
