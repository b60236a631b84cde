/*
 * Shows a start image beside two text labels as one compound view. The constructor inflates the
 * layout, looks up its three child views, stores them in a binding object and throws if any is
 * missing. Every setter goes through that binding, so it must exist before any setter runs. Images
 * arrive in one of two ways. One setter sets a resource straight on the view, and the others load
 * through Glide as a PictureDrawable, using the SvgHelper transition and the
 * SvgSoftwareLayerSetter listener. The text setters change content, colour, typeface or size in sp
 * on one label or the other.
 */
package com.bs.cards.orderCard

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.h0_2
import com.teltedex.driver.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.textview.MaterialTextView
import imaging.SvgHelper
import app.res.ids.ThemeAttrIds
import svg.SvgSoftwareLayerSetter

class PickupStartTimeWithImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: h0_2

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated
        // ConstraintLayout a child of this one, so the layout sits one level deeper than the
        // custom view itself.
        LayoutInflater.from(context).inflate(R.layout.custom_pickup_start_time_with_image, this, false).also {
            addView(it)
            val layout = it as ConstraintLayout
            // Each required child is looked up on the inflated root. A missing ID throws
            // NullPointerException with the resource name in the message, so a broken layout fails
            // during construction rather than at the first setter call.
            val ivStartImage = n4_2.t(it, R.id.ivStartImage) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.ivStartImage))
            val tvEndText = n4_2.t(it, R.id.tvEndText) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.tvEndText))
            val tvStartText = n4_2.t(it, R.id.tvStartText) as MaterialTextView?
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.tvStartText))
            binding = h0_2(layout, layout, ivStartImage, tvEndText, tvStartText, 8)
        }
        // The attribute array is obtained and recycled only when the view is built from XML with
        // attributes. A view created in code passes null and skips this step.
        if (attrs != null) {
            // No values are read from the styled attributes
            val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.combineCardIds, 0, 0)
            a.recycle()
        }
    }

    /**
     * Glide loads asynchronously, so the image appears only after the request finishes. A later
     * Glide call into the same view replaces this request.
     */
    fun setStartDrawable(resourceId: Int) {
        binding.run {
            Glide.with(context).`as`(PictureDrawable::class.java)
                .transition(SvgHelper.create())
                .listener(SvgSoftwareLayerSetter()).load(resourceId)
                .into(d as AppCompatImageView)
        }
    }

    /**
     * Sets the resource directly without Glide. This does not cancel a Glide load started by
     * another setter, so a request still in flight can overwrite this image when it completes.
     */
    fun setStartImage(resourceId: Int) {
        (binding.d as AppCompatImageView).setImageResource(resourceId)
    }

    /**
     * This is the only Glide setter that applies an explicit disk cache strategy (AUTOMATIC). The
     * other two use Glide's default options.
     */
    fun setStartDrawable(drawable: Drawable) {
        binding.run {
            Glide.with(context).`as`(PictureDrawable::class.java)
                .transition(SvgHelper.create())
                .listener(SvgSoftwareLayerSetter()).load(drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(d as AppCompatImageView)
        }
    }

    /**
     * The string is handed to Glide as its load model, and failures are left to Glide and the
     * attached listener.
     */
    fun setStartImage(imageUrl: String) {
        binding.run {
            Glide.with(context).`as`(PictureDrawable::class.java)
                .transition(SvgHelper.create())
                .listener(SvgSoftwareLayerSetter()).load(imageUrl)
                .into(d as AppCompatImageView)
        }
    }

    fun setEndText(endText: String) {
        (binding.e as MaterialTextView).text = endText
    }

    fun setEndTextColor(@ColorInt textColor: Int) {
        (binding.e as MaterialTextView).setTextColor(textColor)
    }

    fun setEndTextFontType(typeface: Typeface) {
        (binding.e as MaterialTextView).typeface = typeface
    }

    /**
     * The size is read as sp, so 14 becomes 14sp and is scaled by the user's font size setting
     * before it reaches pixels.
     */
    fun setEndTextSize(size: Int) {
        (binding.e as MaterialTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setStartText(startText: String) {
        (binding.f as MaterialTextView).text = startText
    }

    fun setStartTextColor(@ColorInt textColor: Int) {
        (binding.f as MaterialTextView).setTextColor(textColor)
    }

    fun setStartTextFontType(typeface: Typeface) {
        (binding.f as MaterialTextView).typeface = typeface
    }

    /**
     * Uses the same sp unit as the end label, so both labels follow the font scale in the same
     * way.
     */
    fun setStartTextSize(size: Int) {
        (binding.f as MaterialTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
