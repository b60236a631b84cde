package com.bs.cards.callSupport

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.x_2
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.teltedex.driver.R

/**
 * The "call support" card: a title and a subtitle beside a call icon. Screens set its texts, fonts,
 * colours and sizes, and what a tap on the icon does.
 */
class CallSupportWithTitleSubTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subTitle = TextView(context)
    private val icon = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(title)
        texts.addView(subTitle)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        icon.setImageResource(R.drawable.ic_call)
        addView(icon)
    }

    /** Set by setOnIconClickListeners(x_2); ViewClickDispatcher 15 reads it on a tap. */
    var callSupportListener: x_2? = null

    /** A tap on the icon goes to ViewClickDispatcher 15, which acts for the screen listener names. */
    fun setOnIconClickListeners(listener: x_2) {
        callSupportListener = listener
        icon.setOnClickListener(ViewClickDispatcher(this, 15))
    }

    fun setOnIconClickListeners(listener: () -> Unit) {
        icon.setOnClickListener { listener() }
    }

    fun setTitleFont(typeface: Typeface) {
        title.typeface = typeface
    }

    fun setSubTitleFont(typeface: Typeface) {
        subTitle.typeface = typeface
    }

    fun setTitleColor(color: String) {
        title.setTextColor(Color.parseColor(color))
    }

    fun setSubTitleColor(color: String) {
        subTitle.setTextColor(Color.parseColor(color))
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun setSubTitleText(text: String) {
        subTitle.text = text
    }

    /** The title's size in pixels. */
    fun setTitleTextSize(size: Float) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setSubTitleTextSize(size: Float) {
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /** setTitleTextSize under its shrunk name. */
    fun m(size: Float) = setTitleTextSize(size)

    /** setSubTitleTextSize under its shrunk name. */
    fun l(size: Float) = setSubTitleTextSize(size)
}
