/*
 * Forwards every click, with its view, to the wrapped listener; kind 0 and every other kind make
 * the same call.
 */
package app.forms

import android.view.View

class DelegatingClickListener(val onClickListener: View.OnClickListener, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                onClickListener.onClick(v)
            }
            else -> {
                onClickListener.onClick(v)
            }
        }
    }
}
