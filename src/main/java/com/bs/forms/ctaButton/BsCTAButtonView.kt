/*
 * A call-to-action button made from an inflated layout that holds a text label and an arrow image.
 * Construction inflates the layout, checks that both child views exist and fails immediately if
 * either is missing, wraps them in a binding, and installs a debounced click listener on the root.
 * Callers then style the button with setBackground, setTitle and setArrowImage. Each of these
 * casts a binding field to its concrete view type before using it.
 */
package com.bs.forms.ctaButton

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import debounce.DebouncedClickListener
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import mc.ActivityResetPasswordBinding
import app.res.ids.ThemeAttrIds

class BsCTAButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Assigned once in init after both child views are found. Every styling method reaches its
     * views through this binding.
     */
    private val binding: ActivityResetPasswordBinding

    fun setActionClick(listener: CtaButtonCallback) {

    }

    init {
        // attachToRoot is false, so inflate returns the layout's own root rather than this view,
        // and the root is then added explicitly with addView.
        val view = LayoutInflater.from(context).inflate(R.layout.bs_cta_button_view, this, false)
        addView(view)
        // A null result throws NullPointerException with the missing ID's resource name. A layout
        // that lacks either child therefore fails at construction rather than later inside a
        // setter.
        val arrowView = n4_2.t(view, R.id.arrowView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.arrowView)
            )
        val btnText = n4_2.t(view, R.id.btnText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btnText)
            )
        // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat. The
        // root fills two of the binding's constructor slots.
        val root = view as LinearLayoutCompat
        binding = ActivityResetPasswordBinding(root, arrowView, btnText, root, 21)

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, ThemeAttrIds.switchAttributes, 0, 0
            )

            typedArray.recycle()
        }
        val ctaButtonView = binding.ctaButtonView as LinearLayoutCompat
        // Clicks anywhere on the root go through DebouncedClickListener, whose lambda calls
        // counter().
        ctaButtonView.setOnClickListener(
            DebouncedClickListener(ctaButtonView, 1000L, { counter() }, 1)
        )
    }

    /**
     * Primary uses button_selector with white text, and secondary uses draw_blue_corner_view with
     * #192592 text. Each call resets both the background and the text color, so the button can be
     * switched either way repeatedly.
     */
    fun setBackground(isPrimary: Boolean, ) {
        if (isPrimary) {
            (binding.ctaButtonView as LinearLayoutCompat).setBackgroundResource(R.drawable.button_selector)
        } else {
            (binding.ctaButtonView as LinearLayoutCompat).setBackgroundResource(R.drawable.draw_blue_corner_view)
        }
        val primaryTextColor = if (isPrimary) "#ffffff" else "#192592"
        (binding.btnText as TextView).setTextColor(Color.parseColor(primaryTextColor))
    }

    fun setTitle(title: String) {
        (binding.btnText as TextView).text = title
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes up no layout space.
     */
    fun setArrowImage(hasImage: Boolean) {
        (binding.arrowView as ImageView).visibility = if (hasImage) View.VISIBLE else View.GONE
    }

    private fun counter() {

    }

}
