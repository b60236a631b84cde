package listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * The recharge sheet's amount-field watcher. It is handed no view or callback, so the typed amount
 * is read from the field when the recharge is sent, not from here.
 */
class LanguageRepository : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
