/*
 * Forwards a switch's checked change to the p listener of the Chip held in view when actionType is
 * non-zero. actionType 0 drops the event, and so does a null p.
 */
package app.ui.switches

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.p

class SwitchCheckedListener(val view: View, val actionType: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (actionType) {
            // the custom switch has nothing to forward
            0 -> {}
            else -> (view as Chip).p?.onCheckedChanged(compoundButton, isChecked)
        }
    }
}
