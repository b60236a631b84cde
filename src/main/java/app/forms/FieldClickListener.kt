/*
 * Handles clicks for two form cases chosen by kind. Kind 0 flips a field's prefix label between
 * two given texts. Any other kind hides the keyboard and opens a popup menu of strings anchored on
 * the QR type field. target, arg1 and arg2 are cast according to kind, so a mismatched type throws
 * ClassCastException on click.
 */
package app.forms

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatTextView
import app.faq2.FaqMenuClickListener
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import com.bs.scannermodule.fragment.ScanAnyQrManualFragment

class FieldClickListener(val target: Any, val kind: Int, val arg1: Any?, val arg2: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val target = this.target as BSDyCustomEdittextOutlinedBorder
                val openedLabel = arg1 as CharSequence
                val closedLabel = arg2 as CharSequence
                // Toggle rule: if the prefix shows openedLabel it becomes closedLabel, and any
                // other text, including closedLabel, becomes openedLabel. For example, with "+91"
                // and "" the prefix alternates between them on each click.
                val prefixView = target.binding.prefixSwitch as AppCompatTextView
                if (prefixView.text == openedLabel) {
                    prefixView.text = closedLabel.toString()
                } else {
                    prefixView.text = openedLabel.toString()
                }
            }
            else -> {
                val target = this.target as ScanAnyQrManualFragment
                val menu = arg1 as List<String>
                val callback = arg2 as List<*>
                val activity = target.activity
                // The keyboard is hidden only while the fragment is attached to an activity. The
                // popup is still built afterwards, and binding!! throws if the fragment's view
                // binding is null.
                if (activity != null) {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        (target.binding!!.etQrType as BSDyCustomEdittextOutlinedBorder).windowToken,
                        0
                    )
                }

                val popup: PopupMenu = PopupMenu(
                    target.context,
                    target.binding!!.etQrType as BSDyCustomEdittextOutlinedBorder
                )
                // Menu items are added in list order, one per string, so item order follows the
                // order of arg1.
                menu.forEach {
                    popup.menu.add(it)
                }
                // Item clicks are routed with the same fragment and the callback list from arg2,
                // cast unchecked to List<*>.
                popup.setOnMenuItemClickListener(FaqMenuClickListener(1, target, callback))
                popup.show()
            }
        }
    }
}
