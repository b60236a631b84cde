/*
 * Inflates layout_custom_switch_view into this LinearLayout, checks that its switchCompat child
 * exists and keeps the result in binding. Later calls reach the switch through binding's c field
 * cast to SwitchCompat: setDefaultValue sets its checked state and setText its label. In init a
 * SwitchCheckedListener built with this view is attached to react to toggles.
 */
package com.bs.forms.switchToggle

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import app.res.ids.ThemeAttrIds
import app.ui.switches.SwitchActionListener
import app.ui.switches.SwitchCheckedListener
import com.teltedex.driver.R
import com.bs.forms.model.ValidateItem
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.r4

class BSCustomSwitchCompatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: r4
    val nameKey = ""
    var validationItems : List<ValidateItem> = listOf()

    init {
        // Passing attachToRoot false makes inflate return the layout's own root, which addView
        // then attaches and which is later cast to LinearLayoutCompat.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_custom_switch_view,
            this,
            false
        )
        addView(view)
        // The lookup can yield null when the layout lacks that id, and the next check turns that
        // into an exception naming the id.
        val switchCompat = n4_2.t(view, R.id.switchCompat) as SwitchCompat?
        if (switchCompat == null) {
            val resourceName = view.resources.getResourceName(R.id.switchCompat)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = r4(view as LinearLayoutCompat, switchCompat, 18)

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, ThemeAttrIds.buttonIds, 0, 0
            )
            typedArray.recycle()
        }

        (binding.c as SwitchCompat).setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
    }
    fun setActionClick(listener: SwitchActionListener){}
    /**
     * Only "true", in any letter case, checks the switch. Any other string, including an empty
     * one, unchecks it.
     */
    fun setDefaultValue(value: String) {
        (binding.c as SwitchCompat).setChecked(value.equals("true", ignoreCase = true))
    }

    /**
     * A null str leaves the current label unchanged.
     */
    fun setText(str: String?){
        if (str != null) {
            (binding.c as SwitchCompat).text = str
        }
    }
}
