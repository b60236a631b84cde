/*
 * Inflates a header layout into this LinearLayout and wraps its root, title label and lineColor
 * child in a w_2 binding. Construction throws NullPointerException if either child lookup yields
 * null, and setLabel writes text through the binding's c field.
 */
package com.bs.forms.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.common.reflect.w_2
import app.res.ids.ThemeAttrIds

class BSHeaderWithDividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {
    val binding: w_2

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.custom_header_with_divider_view, this, false)
        addView(rootView)

        // Tracks which required child view is being looked up, for the error message
        var missingId = R.id.labelTitle
        val labelTitle = n4_2.t(rootView, R.id.labelTitle) as AppCompatTextView?
        val lineColor = if (labelTitle != null) {
            // Set before the second lookup, so a null lineColor is reported under its own ID
            // rather than labelTitle's.
            missingId = R.id.lineColor
            n4_2.t(rootView, R.id.lineColor)
        } else {
            null
        }
        if (labelTitle == null || lineColor == null) {
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        binding = w_2(rootView as LinearLayout, labelTitle, lineColor, 27)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, ThemeAttrIds.buttonIds, 0, 0)
            attributes.recycle()
        }
    }

    fun setLabel(label: String?) {
        // A null label keeps the current text instead of clearing it.
        label?.let { (binding.c as AppCompatTextView).text = it }
    }
}
