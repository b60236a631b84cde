package listeners

import com.bs.forms.model.ValidateItem
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext

/** A tapped search result fills the searchable field: its label as text, its value as the id. */
class SearchItemClickListener(private val editText: BSCustomSearchableEdittext) {
    fun onItemClick(item: ValidateItem) {
        editText.setDropDownId(item.value.orEmpty())
        editText.setText(item.label.orEmpty())
    }
}
