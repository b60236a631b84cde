/*
 * Acts only after the text has changed. For type 5 it calls searchBSDrivers with the typed text on
 * an IO thread. Back on the main thread it stores the returned drivers in the add-ticket sheet and
 * fills the drivers field's drop-down with their labels. Other types do nothing here.
 */
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.bs.commonattributes.faq.AddTicketsFaqDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A text watcher the shrinker merged for several fields; type picks the field. Type 5: the
 * add-ticket sheet's drivers field searches drivers by the typed text and offers their labels.
 */
class TextChangeWatcher(private val target: Any, private val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            5 -> {
                val fragment = target as AddTicketsFaqDialogFragment
                val query = s?.toString().orEmpty()
                // Blank text sends no request, so clearing the field leaves the last suggestions
                // and fragment.drivers as they were.
                if (query.isBlank()) return
                retrofit2.a.A().searchBSDrivers(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        fragment.drivers = response.drivers
                        // The sheet's binding may be gone by the time the response arrives. In
                        // that case the drivers are still stored but no adapter is set.
                        val field = fragment.binding?.autoDriversTxt ?: return@subscribe
                        field.setAdapter(ArrayAdapter(field.context, android.R.layout.simple_dropdown_item_1line, response.drivers.map { it.label }))
                        // The drop-down opens only while the field still has focus, so a late
                        // response does not pop it over another field.
                        if (field.hasFocus()) field.showDropDown()
                    }, {})
            }
        }
    }
}
