/*
 * Builds a consent row with a check box and a title sentence that has two tappable phrases. It
 * inflates custom_tnc_view into this layout, requires the title text and check box, and passes
 * them with the root to a w_2 binding. The title is then filled by setting a plain lead-in and
 * appending styled pieces in order. The check box gets a CheckedChangeListener, and each link
 * phrase gets a TermsSpanClickListener built with this view and its own index. All wiring happens
 * during construction.
 */
package com.bs.forms.tnc

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.teltedex.driver.R
import com.bs.forms.model.ValidateItem
import com.google.android.gms.internal.measurement.n4_2
import com.google.common.reflect.w_2

import tncactions.CheckedChangeListener
import tncactions.TermsActionListener
import tncactions.TermsSpanClickListener

import app.res.ids.ThemeAttrIds

import kotlin.jvm.JvmOverloads

class TermsConditionCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    val nameKey: String = ""
    var validationItems: List<ValidateItem> = emptyList()

    init {
        // With attachToRoot false the inflate call returns the layout's own root, which is added
        // by hand and later cast to RelativeLayout; any other root type throws ClassCastException.
        val mainView = LayoutInflater.from(context).inflate(R.layout.custom_tnc_view, this, false)
        addView(mainView)
        // Each required child is checked in turn: a null result stops construction with a
        // NullPointerException that names the missing resource id.
        val titleView = n4_2.t(mainView, R.id.checkBoxTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.checkBoxTitle))
        val checkBoxView = n4_2.t(mainView, R.id.checkBoxView) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.checkBoxView))
        // Later code casts binding.c to TextView and binding.d to CheckBox, so those fields must
        // hold view types that allow those casts, or the casts throw ClassCastException.
        val binding = w_2(mainView as RelativeLayout, titleView, checkBoxView, 28)

        // Runs only when attrs is non-null, as happens during XML inflation, and recycles the
        // TypedArray before the block ends.
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, ThemeAttrIds.buttonIds, 0, 0)

            attr.recycle()
        }

        (binding.d as CheckBox).setOnCheckedChangeListener(CheckedChangeListener())

        val firstHalf = SpannableString("I have read and agree to the ")
        // SPAN_EXCLUSIVE_EXCLUSIVE stops a span from spreading over text inserted at its edges, so
        // each appended piece keeps only its own colour and click handling.
        firstHalf.setSpan(
            ForegroundColorSpan(Color.parseColor("#383B53")),
            0,
            firstHalf.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding.c as TextView).text = firstHalf
        (binding.c as TextView).movementMethod = LinkMovementMethod.getInstance()
        (binding.c as TextView).isClickable = true

        // Covers the whole string with a TermsSpanClickListener using index 0 and the link colour,
        // then appends it to the title; it is called only for the terms phrase.
        fun updateSpannable(clickableString: SpannableString) {
            clickableString.setSpan(
                TermsSpanClickListener(this, 0),
                0,
                clickableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            clickableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#2D9592")),
                0,
                clickableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding.c as TextView).append(clickableString)
        }

        // Second half with clickableSpan
        val clickableHalf1 = SpannableString("terms & conditions")
        updateSpannable(clickableHalf1)


        // The joining word gets the same plain colour as the lead-in, so only the two link phrases
        // stand out.
        val text = SpannableString(" and ")
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#383B53")),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding.c as TextView).append(text)

        // Repeats the helper's steps inline but uses index 1, not the 0 given to the terms phrase.
        val clickableHalf2 = SpannableString("privacy policy.")
        clickableHalf2.setSpan(
            TermsSpanClickListener(this, 1),
            0,
            clickableHalf2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        clickableHalf2.setSpan(
            ForegroundColorSpan(Color.parseColor("#2D9592")),
            0,
            clickableHalf2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding.c as TextView).append(clickableHalf2)

    }

    companion object {
        const val defaultFlags = 0
    }

    fun setActionClick(actionListener: TermsActionListener) {

    }

}
