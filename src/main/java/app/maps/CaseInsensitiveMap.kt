/*
 * Wraps a caller-supplied TreeMap so that get, containsKey, remove and put match keys ignoring
 * case, while the other members forward to that map unchanged. Each match scans every key, and put
 * calls remove first so that a new key replaces its case variant.
 */
package app.maps

import java.util.TreeMap

class CaseInsensitiveMap(map: TreeMap<String, String>) : MutableMap<String, String> {

	@JvmField
	val map: MutableMap<String, String> = map

	override val size: Int
		get() = map.size
	override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
		get() = map.entries
	override val keys: MutableSet<String>
		get() = map.keys
	override val values: MutableCollection<String>
		get() = map.values

	override fun isEmpty(): Boolean = map.isEmpty()
	override fun clear() { map.clear() }
	override fun containsKey(key: String): Boolean = map.keys.any { it.equals(key, true) }
	override fun containsValue(value: String): Boolean = map.containsValue(value)
	
	override operator fun get(key: String): String? {
		// Returns null both when no key matches and when more than one key matches ignoring case.
		val keys = map.keys.filter { it.equals(key, true) }
		return keys.singleOrNull()?.let { map[it] }
	}

	// Drops any existing entry whose key differs only in case before storing the new one
	override fun put(key: String, value: String): String? {
		// For example, with "accept" stored, put("Accept", v) removes "accept", stores "Accept"
		// and returns the old value.
		val old = remove(key)
		map[key] = value
		return old
	}

	override fun putAll(from: Map<out String, String>) {
		from.forEach { (k, v) -> put(k, v) }
	}

	override fun remove(key: String): String? {
		val keys = map.keys.filter { it.equals(key, true) }
		val k = keys.singleOrNull() ?: return null
		return map.remove(k)
	}

	override fun toString(): String = map.toString()

}
