/*
 * A vertical LinearLayout that shows a label inside a container. setText renders the text as HTML
 * when it contains a tag-like substring. setStyle sets the label's size, color and Poppins
 * typeface, then tints the container's rounded background and pads it. Padding values are in dp
 * and are converted by dpToPx.
 */
package com.bs.forms

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teltedex.driver.R
import com.bs.forms.model.Style
import ub.ContentViewBinding
import helpers.ResourceHelper
import x1.FontLoader
import app.res.ids.ThemeAttrIds
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads

class BSCustomTextViewWithBackgroundColor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated and attached to this layout; its container takes the background, padding and click
     * listener.
     */
    private val bindings: ContentViewBinding
    private val pattern: Pattern
    /**
     * Scales by display density and truncates, so 12 dp at density 2.0 gives 24 px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    init {
        ResourceHelper.getColor(context, R.color.gray_10)
        ResourceHelper.getColor(context, R.color.gray_10)
        bindings = ContentViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        orientation = VERTICAL
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.chipIds, defaultValue, 0)
            resources.getText(a.getResourceId(11, R.string.empty_string))
            a.recycle()
        }
        // Compiled once per instance, so setText reuses it on every call.
        pattern = Pattern.compile(htmlPatter)
    }

    fun setBackgroundViewColor(color: Int) {
        bindings.container.setBackgroundResource(R.drawable.draw_rounded_white_view)
        bindings.container.backgroundTintList = android.content.res.ColorStateList.valueOf(color)
        // Clears the container padding; setStyle calls setPadding after this, so the style's
        // padding is kept.
        bindings.container.setPadding(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0))
    }

    fun setStyle(style: Style?) {
        if (style != null) {
            // A non-null style must carry color, fontSize and fontWeight, or !! throws; the color
            // must also be a string Color.parseColor accepts.
            val color = style.color!!
            val fontSize = style.fontSize!!
            val fontWeight = style.fontWeight!!
            bindings.labelTitle.textSize = fontSize.toFloat()
            bindings.labelTitle.setTextColor(Color.parseColor(color))
            // Any other weight leaves the current typeface unchanged.
            when (fontWeight) {
                "regular" -> {
                    bindings.labelTitle.typeface =
                        FontLoader.getFont(getContext(), R.font.poppins_regular)
                }

                "medium" -> {
                    bindings.labelTitle.typeface =
                        FontLoader.getFont(getContext(), R.font.poppins_medium)
                }

                "bold" -> {
                    bindings.labelTitle.setTypeface(FontLoader.getFont(getContext(), R.font.poppins_bold))
                }

                "semiBold" -> {
                    bindings.labelTitle.setTypeface(FontLoader.getFont(getContext(), R.font.poppins_semibold))
                }
            }
            // Without a background color the method returns here, so neither the background nor
            // the padding changes.
            val backgroundColor = style.backgroundColor ?: return
            setBackgroundViewColor(backgroundColor)
            // Defaults to 12 dp, which is 36 px at density 3.0.
            val padding = style.padding ?: 12
            setPadding(padding)
        }
    }

    fun setText(text: String?) {
        if (text != null) {
            val matcher = pattern.matcher(text)
            // find matches a tag anywhere in the text, so "Hi <b>x</b>" is parsed as HTML, while
            // "a < b" stays plain because no > closes it.
            val containsTags = matcher.find()
            if (containsTags == true) {
                bindings.labelTitle.text =
                    Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                bindings.labelTitle.text = text
            }
        }
    }

    /**
     * Unlike the Int overload, this keeps the container's current padding.
     */
    fun setBackgroundViewColor(colorID: String) {
        bindings.container.setBackgroundResource(R.drawable.draw_rounded_white_view)
        bindings.container.backgroundTintList =
            android.content.res.ColorStateList.valueOf(Color.parseColor(colorID))
    }

    fun getText(): String {
        return bindings.labelTitle.getText().toString()
    }

    fun setOnClickListener(onClick: () -> Unit) {
        // The listener is set on the container, not on this layout.
        bindings.container.setOnClickListener { onClick() }
    }

    fun setPadding(padding: Int) {
        bindings.container.setPadding(
            dpToPx(padding),
            dpToPx(padding),
            dpToPx(padding),
            dpToPx(
                padding
            )
        )
    }

    companion object {
        const val defaultValue = 0
        /**
         * Quoted sections may contain >, so title="a>b" still counts as a single tag.
         */
        private const val htmlPatter = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    }
}
