// Stand-ins for androidx.core's FontResourcesParserCompat entries (not public in the served library).
package fontres

class FontFileEntry(
    @JvmField val fileName: String,
    @JvmField val weight: Int,
    @JvmField val italic: Boolean,
    @JvmField val resourceId: Int
) {
    @JvmField val ttcIndex: Int = 0
    @JvmField val variationSettings: String? = null
}

class FontFamilyEntry(@JvmField val entries: Array<FontFileEntry>)
