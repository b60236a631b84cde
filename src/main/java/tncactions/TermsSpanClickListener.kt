package tncactions

import android.text.style.ClickableSpan
import android.view.View

/**
 * The terms (index 0) and privacy (index 1) links of a terms check box. The view keeps no action
 * listener (its setActionClick stores none), so a tap has no one to tell.
 */
class TermsSpanClickListener(private val host: View, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {}
}
