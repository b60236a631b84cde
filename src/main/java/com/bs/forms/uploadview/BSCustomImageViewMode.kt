/*
 * Builds a read-only image row that offers two actions. It inflates custom_image_view_mode into
 * this layout and requires four child views. Only the download and view icons are kept; they are
 * wired to ImageViewModeClickListener with indexes 0 and 1. The title views are only checked for
 * presence. All wiring happens in the constructor.
 */
package com.bs.forms.uploadview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2

import app.res.ids.ThemeAttrIds

import uploadactions.ImageViewModeActionListener
import uploadactions.ImageViewModeClickListener

import kotlin.jvm.JvmOverloads

class BSCustomImageViewMode @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    init {
        val mainView = LayoutInflater.from(context).inflate(R.layout.custom_image_view_mode, this, false)
        // attachToRoot is false, so the returned root is added here by hand.
        addView(mainView)
        // A null result for any required child stops construction with a NullPointerException that
        // names the missing id.
        val actionDownloadView = n4_2.t(mainView, R.id.actionDownloadView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.actionDownloadView))
        val actionViewImage = n4_2.t(mainView, R.id.actionViewImage) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.actionViewImage))
        // These two views are checked only for presence, so a layout without them fails at
        // construction rather than later.
        if (n4_2.t(mainView, R.id.imageTitle) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.imageTitle))
        }
        if (n4_2.t(mainView, R.id.onlyTitleView) as LinearLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.onlyTitleView))
        }
        // The inflated root is expected to be a RelativeLayout
        mainView as RelativeLayout


        attrs?.let {
            val attr = context.obtainStyledAttributes(it, ThemeAttrIds.buttonIds, 0, 0)

            attr.recycle()
        }
        // The download icon uses index 0 and the view icon uses index 1.
        actionDownloadView.setOnClickListener(ImageViewModeClickListener(this, 0))
        actionViewImage.setOnClickListener(ImageViewModeClickListener(this, 1))

    }

    companion object {
        const val defaultFlags = 0
    }

    fun setActionClick(actionListener: ImageViewModeActionListener) {

    }

}
