package tncactions

import android.widget.CompoundButton

/** The terms check box's change listener; the box's checked state is read where needed. */
class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}
}
