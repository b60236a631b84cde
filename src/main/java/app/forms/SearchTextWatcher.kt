/*
 * On every edit, non-zero kinds copy the secondary search field's text into searchedKey and pass
 * it to onSearch, so searching follows typing.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import com.teltedex.driver.ui.driverlead.DriverLeadItemListener
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.google.android.material.textfield.TextInputEditText

/**
 * Text watcher for the searchable field; only afterTextChanged does work, and only for kinds other than 0.
 */
class SearchTextWatcher(val editText: BSCustomSearchableEdittext, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
            }
            else -> {

                // searchBinding!! throws if no search view is bound. A null text becomes the
                // string "null" through toString. onSearch is skipped when itemSelectListener is
                // null.
                editText.searchedKey = (editText.searchBinding!!.secondaryView as TextInputEditText)?.text.toString()
                (editText.itemSelectListener as DriverLeadItemListener?)?.onSearch(editText.searchedKey)
            }
        }
    }
}
