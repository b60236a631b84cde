/*
 * Reacts to focus changes for several form widgets, chosen by kind. The two text-field kinds
 * validate on focus loss and switch to the active state on focus gain. The CitySelectListener kind
 * re-applies its own visibility. Any other kind records focus on an ItemFocusListener and tidies
 * its search state when focus leaves.
 */
package app.forms

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import widgets.CitySelectListener
import widgets.ItemFocusListener

class FocusChangeListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val edittext = target as BSCustomSearchableEdittext
                // On focus loss the field is validated unless validationCheck is false and the
                // text is null or empty. With validationCheck off, blurring an empty field
                // therefore leaves it unvalidated, while "abc" is still validated.
                if (!hasFocus) {
                    if (!edittext.validationCheck) {
                        val text: CharSequence? = edittext.binding.editText.text
                        if (text == null || text.isEmpty()) {
                            return
                        }
                    }
                    edittext.validate()
                } else {
                    edittext.setActiveState()
                }
            }
            // This applies the same rule as kind 0, written as two validate calls. When
            // validationCheck is true it always validates. Otherwise it validates only non-empty
            // text.
            1 -> {
                val t = target as BSDyCustomEdittextOutlinedBorder
                if (!hasFocus) {
                    if (t.validationCheck) {
                        t.validate()
                    } else {
                        val charSequence: CharSequence? = t.binding.editText.text
                        if (charSequence != null && !charSequence.isEmpty()) {
                            t.validate()
                        }
                    }
                    t.binding.editText.text?.length
                } else {
                    t.setActiveState()
                }
            }
            2 -> {
                val cliIntent = target as CitySelectListener
                cliIntent.setVisible(cliIntent.isVisible())
            }
            else -> {
                val listener = target as ItemFocusListener

                // The focus flag is stored and updateFocus is called on both gain and loss of
                // focus.
                listener.focused = hasFocus
                listener.updateFocus()


                // Only focus loss hides the search view and clears pendingSelection. Gaining focus
                // leaves both unchanged.
                if (!hasFocus) {
                    listener.setSearchVisible(false)

                    listener.pendingSelection = false
                }

            }
        }
    }
}
