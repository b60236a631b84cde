/*
 * Passes a text value and a modifier to f8_2.b inside a composer group, records in a bit mask
 * which arguments changed, and afterwards stores a copy of itself with the same arguments in the
 * scope.
 */
package com.bs.cards.compose.bsTextview

import androidx.compose.material3.f8_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Q
import androidx.compose.runtime.Y
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.l_2
import androidx.compose.runtime.u
import androidx.compose.ui.a
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.f_2
import kotlin.jvm.internal.Lambda

internal class BsTextViewContent(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val text: f_2,
    private val changed: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val onClick = this.onClick
        var modifier = this.modifier
        val text = this.text
        // Bit 1 is forced on, so changedFlags, dirty and the copy stored at the end always carry
        // it.
        val changedFlags = this.changed or 1
        val defaultBits = this.defaultBits
        var dirty = changedFlags
        val composer = composer as l_2
        composer.Y(-1210879686)
        // Bit 2 of defaultBits marks modifier as defaulted and fills its dirty slot (16..64) with
        // 48. Otherwise composer.f(modifier) picks 32 or 16, unless the caller already set bits in
        // that slot.
        if ((defaultBits and 2) != 0) {
            dirty = changedFlags or 48
        } else if ((changedFlags and 112) == 0) {
            dirty = changedFlags or (if (composer.f(modifier)) 32 else 16)
        }
        // Text follows the same scheme, with bit 4 of defaultBits and the dirty slot 128..512.
        if ((defaultBits and 4) != 0) {
            dirty = dirty or 384
        } else if ((changedFlags and 896) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((dirty and 721) == 144 && composer.A()) {
            composer.Q()
        } else {
            if ((defaultBits and 2) != 0) {
                modifier = androidx.compose.ui.l_2.a
            }
            // Text flags move down six bits into 14, and modifier flags stay in 112. For dirty 289
            // (1+32+256) this gives 4 or 32 = 36.
            f8_2.b(
                text,
                modifier,
                0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null, null,
                composer,
                ((dirty shr 6) and 14) or (dirty and 112), 0,
                131068
            )
        }
        val scope = composer.u()
        if (scope == null) {
            return
        }
        // Receives modifier after the default substitution above, so a later run sees the replaced
        // value together with the original defaultBits.
        scope.d = BsTextViewContent(onClick, modifier, text, changedFlags, defaultBits)
    }
}
