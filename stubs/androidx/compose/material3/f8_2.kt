@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Joins the renamed Text calls (explicit composer, packed colours and sizes) to material3's Text.
 * A set bit of the default mask keeps that parameter's default, in parameter order from bit 0.
 */
object f8_2 {
    private fun on(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /**
     * changed1 is dropped, and only bits 1 to 6 of changed reach the wrapping lambda. The flags
     * that material3's Text receives are the ones this file's compiled call works out, not the
     * caller's.
     */
    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** Text(AnnotatedString) without minLines and with inline content. */
    @JvmStatic
    fun b(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer, changed and 0x7e) {
        Text(
            text = text,
            modifier = if (on(default, 1)) modifier!! else Modifier,
            color = if (on(default, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (on(default, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (on(default, 4)) fontStyle else null,
            fontWeight = if (on(default, 5)) fontWeight else null,
            fontFamily = if (on(default, 6)) fontFamily else null,
            letterSpacing = if (on(default, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (on(default, 8)) textDecoration else null,
            textAlign = if (on(default, 9)) textAlign else null,
            lineHeight = if (on(default, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (on(default, 11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (on(default, 12)) softWrap else true,
            maxLines = if (on(default, 13)) maxLines else Int.MAX_VALUE,
            inlineContent = if (on(default, 14)) inlineContent!! else mapOf(),
            onTextLayout = if (on(default, 15)) onTextLayout!! else ({}),
            style = if (on(default, 16)) style!! else LocalTextStyle.current,
        )
    }

    /** Text(String). */
    @JvmStatic
    fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = run(composer, changed and 0x7e) {
        Text(
            text = text,
            modifier = if (on(default, 1)) modifier!! else Modifier,
            color = if (on(default, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (on(default, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (on(default, 4)) fontStyle else null,
            fontWeight = if (on(default, 5)) fontWeight else null,
            fontFamily = if (on(default, 6)) fontFamily else null,
            letterSpacing = if (on(default, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (on(default, 8)) textDecoration else null,
            textAlign = if (on(default, 9)) textAlign else null,
            lineHeight = if (on(default, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (on(default, 11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (on(default, 12)) softWrap else true,
            maxLines = if (on(default, 13)) maxLines else Int.MAX_VALUE,
            minLines = if (on(default, 14)) minLines else 1,
            onTextLayout = if (on(default, 15)) onTextLayout else null,
            style = if (on(default, 16)) style!! else LocalTextStyle.current,
        )
    }

    /** Text(String) without minLines: handed on to c with minLines at its default. */
    @JvmStatic
    fun e(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = c(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed, changed1,
        (default and 0x3fff) or (1 shl 14) or ((default shr 14) shl 15),
    )
}
