package app.factory

import android.view.View
import com.teltedex.driver.ui.CustomTransactionPenaltySheet

/**
 * Both index branches call dismiss(), so index does not change what happens.
 */
class PenaltySheetClickListener(val obj: CustomTransactionPenaltySheet, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            (obj).run {
                dismiss()
            }

        } else {
            (obj).run {
                dismiss()
            }

        }
    }
}
