package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder
import com.google.android.material.textfield.TextInputLayout
import com.teltedex.driver.ui.referral.ReferralFragment

/**
 * A text watcher the shrinker merged for several fields; kind picks the field. Kind 7: typing in a
 * form field clears its error look and shows it as active. Kind 2: typing a referral's contact
 * number clears the error that an empty number left.
 */
class o2_2(val target: Any, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            2 -> ((target as ReferralFragment).binding?.e as TextInputLayout?)?.error = null
            7 -> (target as BSDyCustomEdittextOutlinedBorder).setActiveState()
        }
    }
}
