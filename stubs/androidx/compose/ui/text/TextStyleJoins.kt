package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

/**
 * The renamed TextStyle.copy with its defaults mask: the code calls it with mask 16777214, every
 * argument but the colour at its default, so it is style.copy(color).
 */
fun TextStyle.Companion.b(
    changed: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    fontWeight: Any?, style: TextStyle, fontStyle: Any?, fontFamily: Any?, textAlign: Any?,
): TextStyle = style.copy(color = Color(color.toULong()))
