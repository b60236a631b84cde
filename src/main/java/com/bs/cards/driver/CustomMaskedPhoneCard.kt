/*
 * Inflates a card layout into this ConstraintLayout and checks that four required child views are
 * present. The found views are wrapped in an h0_2 binding, and the two setters write text through
 * that binding. If any required view is absent, construction fails with a NullPointerException
 * that names the missing id. Because of that, the setters never see an unset binding.
 */
package com.bs.cards.driver

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.h0_2
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.textview.MaterialTextView

class CustomMaskedPhoneCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null
) : ConstraintLayout(context, attrs, 0, 0) {

    val binding: h0_2

    init {
        // With attachToRoot false, inflate returns the inflated layout's own root rather than
        // this, so view can later be cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_masked_phone_card, this, false)
        addView(view)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.ivMaskedProfile
        var found: h0_2? = null
        val ivMaskedProfile = n4_2.t(view, R.id.ivMaskedProfile) as AppCompatImageView?
        if (ivMaskedProfile != null) {
            // missingId is advanced before each lookup, so if tvSubTitle is absent the message
            // names R.id.tvSubTitle.
            missingId = R.id.llNameContainer
            val llNameContainer = n4_2.t(view, R.id.llNameContainer) as LinearLayout?
            if (llNameContainer != null) {
                missingId = R.id.tvSubTitle
                val tvSubTitle = n4_2.t(view, R.id.tvSubTitle) as MaterialTextView?
                if (tvSubTitle != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = n4_2.t(view, R.id.tvTitle) as MaterialTextView?
                    if (tvTitle != null) {
                        // The binding is built only when all four casts produce non-null views.
                        found = h0_2(view as ConstraintLayout, ivMaskedProfile, llNameContainer, tvSubTitle, tvTitle, 7)
                    }
                }
            }
        }
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun setSubTitle(subTitle:String) {
        (binding.e as MaterialTextView).text = subTitle
    }

    fun setTitle(title:String) {
        (binding.f as MaterialTextView).text = title
    }
}
