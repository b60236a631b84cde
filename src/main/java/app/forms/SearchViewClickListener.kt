/*
 * Click actions for the searchable field's popup, chosen by kind. Kind 0 searches with the
 * secondary field's text, kind 1 closes the popup, and any other kind clears the selection and
 * then closes it.
 */
package app.forms

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.teltedex.driver.ui.driverlead.DriverLeadItemListener
import com.teltedex.driver.data.network.networkDto.response.onboardingResponse.getAllDropDownResponse.KeyValueData
import com.bs.forms.textinputlayout.BSCustomSearchableEdittext
import com.google.android.material.textfield.TextInputEditText

class SearchViewClickListener(val editText: BSCustomSearchableEdittext, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                // The key is stored on the field before onSearch, so both hold the same value. A
                // listener that is not a DriverLeadItemListener throws on the cast.
                val searchedKey: String = (editText.searchBinding!!.secondaryView as TextInputEditText)?.text.toString()
                editText.searchedKey = searchedKey
                (editText.itemSelectListener as DriverLeadItemListener?)?.onSearch(searchedKey)
            }
            1 -> {
                editText.popupWindow?.dismiss()
            }
            else -> {
                // Clearing empties the visible text and the dropdown id. It then reports an empty
                // KeyValueData("", "") as the selection and resets the field's state before
                // dismissing the popup.
                editText.binding.editText.setText("")
                editText.setDropDownId("")
                (editText.itemSelectListener as DriverLeadItemListener?)?.onItemSelected(KeyValueData("", ""))
                editText.setDefaultState()
                editText.popupWindow?.dismiss()
            }
        }
    }
}
