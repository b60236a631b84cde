/*
 * Shows one text label inside a card layout, styled from XML or through setters. The constructor
 * inflates the layout, keeps the TextView in a binding and then applies colour, size, font and
 * text read from the styled attributes. The size from XML is applied in pixels, while the public
 * size setter takes sp.
 */
package com.bs.cards.orderCard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.common.reflect.w_2
import x1.FontLoader
import app.res.ids.ThemeAttrIds

class RoundCardWithText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0, 0) {

    private val binding: w_2

    init {
        // The inflated layout is added as a child, so it is nested inside this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.custom_round_card_with_text, this, false).also {
            addView(it)
            val layout = it as ConstraintLayout
            val tvText = n4_2.t(it, R.id.tv_text) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.tv_text))
            binding = w_2(layout, layout, tvText, 25)
        }
        // Runs after the binding is assigned, because every setter it calls goes through the
        // binding.
        setAttributes(attributeSet)
    }

    private fun setAttributes(attributeSet: AttributeSet?){
        if (attributeSet != null){
            // The indices 1 to 4 are positions in the ThemeAttrIds.textInputIds array, so
            // reordering that array changes which attribute each read picks up.
            val attr = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.textInputIds, 0, 0)
            val textColorResID = attr.getResourceId(3, com.teltedex.driver.R.string.empty_string)
            val textSizeResID = attr.getResourceId(4, com.teltedex.driver.R.string.empty_string)
            val fontTypeResID = attr.getResourceId(2,0)
            val textResID = attr.getResourceId(1,0)
            // The one-argument getColor resolves the colour without a theme.
            val textColor = resources.getColor(textColorResID)
            // getDimension returns a value already converted to pixels, which is why it is applied
            // with COMPLEX_UNIT_PX rather than through setTextSize, which would treat it as sp.
            val textSize = resources.getDimension(textSizeResID)

            // FontLoader.load returns a nullable Typeface, and setFontType passes it to the view
            // unchanged, null included.
            val typeFace: Typeface? = FontLoader.load(context,fontTypeResID)

            val text = resources.getString(textResID)


            setTextColor(textColor)
            (binding.d as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setFontType(typeFace)
            setText(text)

            // The TypedArray is recycled only after all four values are read, because reading it
            // after recycle is not allowed.
            attr.recycle()
        }
    }

    fun setText(text: String){
        (binding.d as TextView).text = text
    }

    fun setTextColor(textColor: Int){
        (binding.d as TextView).setTextColor(textColor)
    }

    /**
     * Takes sp, unlike the XML path, so 14f means 14sp and scales with the font setting.
     */
    fun setTextSize(textSize: Float){
        (binding.d as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
    }

    fun setFontType(typeFace: Typeface?){
        (binding.d as TextView).typeface = typeFace
    }
}
