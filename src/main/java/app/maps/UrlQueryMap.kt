/*
 * Copies the given parameters and, in toString, turns them into a URL query string of key=value
 * pairs.
 */
package app.maps

import java.net.URLEncoder

class UrlQueryMap(parameters: Map<String, String>) : Map<String, String> {

	@JvmField
	val map: Map<String, String> = mapOf(*parameters.toList().toTypedArray())

	override val size: Int
		get() = map.size
	override val entries: Set<Map.Entry<String, String>>
		get() = map.entries
	override val keys: Set<String>
		get() = map.keys
	override val values: Collection<String>
		get() = map.values

	override fun isEmpty(): Boolean = map.isEmpty()
	override fun containsKey(key: String): Boolean = map.containsKey(key)
	override fun containsValue(value: String): Boolean = map.containsValue(value)

	override operator fun get(key: String): String? = map[key]

	override fun toString(): String {
		if (isEmpty()) return ""
		val sb = StringBuilder()
		entries.forEach {
			if (sb.isNotEmpty()) sb.append("&")
			sb.append(it.key)
			sb.append("=")
			// Only values are form-encoded as UTF-8, so "q" to "a b" becomes "q=a+b", while keys
			// are added as they are.
			val value = URLEncoder.encode(it.value, "UTF-8")
			sb.append(value)
		}
		return sb.toString()
	}

}
