// Stand-in for Material's clear-text end icon (its delegate is internal to the served library):
// editText is the field the icon clears; refreshClearIcon shows the icon only while it holds text.
package textfield

import android.view.View
import android.widget.EditText

class ClearableEditor(val editText: EditText?, private val icon: View?) {
    fun refreshClearIcon() {
        icon?.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
