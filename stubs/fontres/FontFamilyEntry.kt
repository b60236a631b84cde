// Stand-ins for androidx.core's FontResourcesParserCompat entries (not public in the served library).
package fontres

class FontFileEntry(
    @JvmField val fileName: String,
    @JvmField val weight: Int,
    @JvmField val italic: Boolean,
    @JvmField val resourceId: Int
)

class FontFamilyEntry(@JvmField val entries: Array<FontFileEntry>)
