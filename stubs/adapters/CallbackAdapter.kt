// Stand-in (androidx.core's and Glide's internals are not public in the served libraries): type 15
// reads the style of a font resource entry; type 24 converts bytes for a loader through its owner.
package adapters

import fontres.FontFileEntry
import typeface.StyleExtractor

class CallbackAdapter(@JvmField val owner: Any?, @JvmField val type: Int) : StyleExtractor {
    override fun getWeight(item: Any?): Int = (item as FontFileEntry).weight

    override fun isItalic(item: Any?): Boolean = (item as FontFileEntry).italic
}
