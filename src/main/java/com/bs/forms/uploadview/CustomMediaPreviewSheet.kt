/*
 * Presents a media preview in a bottom sheet. onCreateDialog creates the dialog, and onCreateView
 * inflates custom_image_preview and stores the root with eleven required child views in a
 * ScreenLayoutBinding. onViewCreated then sets binding.secondary's text to title and attaches
 * PreviewClickListener to four controls with indexes 0 to 3. title is read only once, in
 * onViewCreated, so callers set it before the view is created. images must be set before
 * disableBackward runs.
 */
package com.bs.forms.uploadview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ia.f_2
import ia.g
import ia.J

import uploadactions.PreviewClickListener

import app.login.ScreenLayoutBinding

class CustomMediaPreviewSheet : BottomSheetDialogFragment() {



    /**
     * Assigned in onCreateView; disableBackward and onViewCreated read it, and any earlier read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenLayoutBinding
     var title = ""
     var subtitle = ""
     var position = 0
    /**
     * disableBackward reads images.size, so this list must be assigned before that call.
     */
    lateinit var images: List<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.custom_image_preview, container, false)
        // Each of the eleven children is required: a null result ends onCreateView with a
        // NullPointerException that names the missing id.
        val actionView = n4_2.t(view, R.id.actionView) as LinearLayoutCompat?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.actionView))
        val backView = n4_2.t(view, R.id.backView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backView))
        val backwardButton = n4_2.t(view, R.id.backwardButton) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backwardButton))
        val bottomContainer = n4_2.t(view, R.id.bottomContainer) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomContainer))
        val countText = n4_2.t(view, R.id.countText) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.countText))
        val downloadView = n4_2.t(view, R.id.downloadView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.downloadView))
        val forwardButton = n4_2.t(view, R.id.forwardButton) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.forwardButton))
        val headerContainer = n4_2.t(view, R.id.headerContainer) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerContainer))
        val headerTitle = n4_2.t(view, R.id.headerTitle) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerTitle))
        val imageTitle = n4_2.t(view, R.id.imageTitle) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageTitle))
        // The preImage child must be an ImageViewPinchZoom, or this cast throws
        // ClassCastException.
        val preImage = n4_2.t(view, R.id.preImage) as ImageViewPinchZoom?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.preImage))
        binding = ScreenLayoutBinding(
            view as RelativeLayout,
            actionView,
            backView,
            backwardButton,
            bottomContainer,
            countText,
            downloadView,
            forwardButton,
            headerContainer,
            headerTitle,
            imageTitle,
            preImage
        )
        // Returning the binding's root makes the view the fragment displays the same one the
        // binding refers to.
        return binding.relativeLayout
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext() throws IllegalStateException if the fragment is not attached; the
        // fragment's theme is passed on as well.
        val bottomSheetDialog = f_2(requireContext(), theme)
        bottomSheetDialog.g().J(3)
        return bottomSheetDialog
    }

    /**
     * Makes the footer control unclickable at position 1 and at the last index: with five images,
     * position 1 or 4 turns it off, and other positions change nothing.
     */
    fun disableBackward(){
        if (position == 1) {
            (binding.footer as AppCompatImageView).isClickable = false
            (binding.footer as AppCompatImageView).setBackgroundResource(R.drawable.ic_rounded_disable_backward)
        }

        // resources needs an attached fragment, so this branch must run while the sheet is shown.
        if (position == images.size-1) {
            (binding.footer as AppCompatImageView).isClickable = false
            (binding.footer as AppCompatImageView).background = resources.getDrawable(R.drawable.ic_rounded_disable_backward)
        }
    }

    /**
     * The listeners are attached before performClick, so that call runs the index 1
     * PreviewClickListener once when the sheet opens; the label's listener is attached only after
     * that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.secondary as AppCompatTextView).text = title

        (binding.header as AppCompatImageView).setOnClickListener(PreviewClickListener(this, 0))
        (binding.actionButton as AppCompatImageView).setOnClickListener(PreviewClickListener(this, 1))
        (binding.footer as AppCompatImageView).setOnClickListener(PreviewClickListener(this, 2))

        (binding.actionButton as AppCompatImageView).performClick()

        (binding.label as AppCompatImageView).setOnClickListener(PreviewClickListener(this, 3))
    }

    companion object {
        const val defaultFlags = 0
    }

}
