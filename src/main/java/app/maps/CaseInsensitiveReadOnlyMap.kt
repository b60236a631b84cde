/*
 * Wraps any String map read-only, so that containsKey and get match keys ignoring case, while
 * entries, keys and values keep the stored spelling.
 */
package app.maps

class CaseInsensitiveReadOnlyMap(@JvmField val map: Map<String, String>) : Map<String, String> {

	override val size: Int
		get() = map.size
	override val entries: Set<Map.Entry<String, String>>
		get() = map.entries
	override val keys: Set<String>
		get() = map.keys
	override val values: Collection<String>
		get() = map.values

	override fun isEmpty(): Boolean = map.isEmpty()
	override fun containsKey(key: String): Boolean = map.keys.any { it.equals(key.lowercase(), true) }
	override fun containsValue(value: String): Boolean = map.containsValue(value)

	override operator fun get(key: String): String? {
		// Returns null when no key matches and when more than one key matches, because
		// singleOrNull returns null in both cases.
		val keys = map.keys.filter { it.equals(key.lowercase(), true) }
		return keys.singleOrNull()?.let { map[it] }
	}

	override fun toString(): String = map.toString()
	
}
