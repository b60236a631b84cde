// Stand-in for Material's drop-down end icon (its delegate is internal to the served library),
// filed by the shrinker under this name: clearSelection empties the field's chosen item.
package textfield

import android.widget.AutoCompleteTextView

class HelpSupportRepository(private val field: AutoCompleteTextView?) {
    fun clearSelection() {
        field?.setText("", false)
    }
}
