// Stand-in for androidx.core's StyleExtractor of FontInfo (not public in the served library).
package matchers

import core.FontResult
import typeface.StyleExtractor

class FontStyleMatcher(@JvmField val owner: Any?, @JvmField val type: Int) : StyleExtractor {
    override fun getWeight(item: Any?): Int = (item as FontResult).weight

    override fun isItalic(item: Any?): Boolean = (item as FontResult).italic
}
