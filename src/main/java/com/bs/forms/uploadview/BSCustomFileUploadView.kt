/*
 * Shows a file upload field that holds files as MediaData items in a MediaUploadAdapter. addFile
 * and setCapturedImage add items and clearImage removes them; each path ends in updateCountText,
 * which sets the count label and, after an addition or when the list is empty, calls
 * updateVisibility. updateVisibility switches between the upload prompt (no files) and the count
 * label with the add-more icon (some files). It hides add-more when the count equals maxFileCount.
 * Taps on the prompt, the add-more icon and the count go to UploadClickListener with indexes 0, 1
 * and 2.
 */
package com.bs.forms.uploadview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltedex.driver.R
import com.bs.forms.model.MediaData
import com.bs.forms.model.ValidateItem
import com.google.android.gms.internal.measurement.n4_2

import app.ui.upload.MediaUploadAdapter
import app.res.ids.ThemeAttrIds

import uploadactions.UploadActionListener
import uploadactions.UploadClickListener
import uploadactions.UploadImageListCallback

import uploadbinding.ContentViewBinding

import kotlin.jvm.JvmOverloads

class BSCustomFileUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : LinearLayout(context, attrs, 0, 0) {

    val binding: ContentViewBinding
    var validationItems: List<ValidateItem> = emptyList()
    val nameKey: String = ""
    /**
     * Assigned in init before updateVisibility first reads it; any read before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageListAdapter: MediaUploadAdapter
    /**
     * Reading this before setActionClick has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionListener: UploadActionListener

    /**
     * filePrefix starts each item name in addFile; singularLabel and pluralLabel give the word
     * after the number in updateCountText.
     */
    var filePrefix = "document"
    var singularLabel = "document"
    var pluralLabel = "document"
    /**
     * Compared, after toInt(), with the adapter's item count in updateVisibility.
     */
    var maxFileCount: Long = 100

    init {
        val mainView = LayoutInflater.from(context).inflate(R.layout.custom_upload_image_view, this, false)
        addView(mainView)
        // Each of the five required children is checked: a null result stops construction with a
        // NullPointerException that names the missing id.
        val addMoreImage = n4_2.t(mainView, R.id.addMoreImage) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.addMoreImage))
        val infoMessage = n4_2.t(mainView, R.id.infoMessage) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.infoMessage))
        val uploadImageList = n4_2.t(mainView, R.id.uploadImageList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.uploadImageList))
        val uploadImageView = n4_2.t(mainView, R.id.uploadImageView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.uploadImageView))
        val uploadedCountView = n4_2.t(mainView, R.id.uploadedCountView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.uploadedCountView))
        // Each later use of a binding field casts it back to the view class that was passed here.
        binding = ContentViewBinding(
            mainView as LinearLayoutCompat,
            addMoreImage,
            infoMessage,
            uploadImageList,
            uploadImageView,
            uploadedCountView,
            14
        )
        attrs?.let {
            val attr = context.obtainStyledAttributes(it, ThemeAttrIds.buttonIds, 0, 0)

            attr.recycle()
        }

        (binding.uploadImageView as AppCompatTextView).setOnClickListener(UploadClickListener(this, 0))
        (binding.addMoreImage as ImageView).setOnClickListener(UploadClickListener(this, 1))
        (binding.uploadedCountView as AppCompatTextView).setOnClickListener(UploadClickListener(this, 2))
        // LinearLayoutManager(context) lays the rows out vertically.
        val linearLayoutManager = LinearLayoutManager(context)
        (binding.uploadImageList as RecyclerView).layoutManager = linearLayoutManager


        val listener = UploadImageListCallback(this)
        imageListAdapter = MediaUploadAdapter(listener)
        (binding.uploadImageList as RecyclerView).adapter = imageListAdapter

        // Must run after the adapter is set because it reads itemCount; with zero items the prompt
        // is shown and the count label and add-more icon are hidden.
        updateVisibility()
    }

    /**
     * Uses singularLabel only when exactly one item is held, so 1 gives "1 document" and 3 gives
     * "3 document" with the defaults. A removal that leaves items in place does not refresh
     * visibility; only an addition or reaching zero does.
     */
    fun  updateCountText(isAdded: Boolean){
        val countText = if (imageListAdapter.itemCount == 1) {
            "${imageListAdapter.itemCount} $singularLabel"
        } else {
            "${imageListAdapter.itemCount} $pluralLabel"
        }

        (binding.uploadedCountView as AppCompatTextView).text = countText

        if (isAdded || imageListAdapter.itemCount == 0) {
            updateVisibility()
        }
    }

    fun addFile(url: String) {
        if (this::imageListAdapter.isInitialized) {
            // The name is the prefix, then the current count, then a literal 1: with two items
            // already held and the default prefix it becomes "document21".
            val fileName = "$filePrefix${imageListAdapter.itemCount}1"
            val mediaData = MediaData(fileName, url)
            imageListAdapter.items.add(mediaData)
            // notifyDataSetChanged asks the RecyclerView to redraw every row, not only the new
            // one.
            imageListAdapter.notifyDataSetChanged()
        }
        updateCountText(isAdded = true)
    }

    fun updateVisibility() {
        val count = imageListAdapter.itemCount

        if (count > 0) {
            (binding.uploadImageView as AppCompatTextView).visibility = View.GONE
            (binding.uploadedCountView as AppCompatTextView).visibility = View.VISIBLE
            (binding.addMoreImage as ImageView).visibility = View.VISIBLE
        } else {
            (binding.uploadImageView as AppCompatTextView).visibility = View.VISIBLE
            (binding.uploadedCountView as AppCompatTextView).visibility = View.GONE
            (binding.addMoreImage as ImageView).visibility = View.GONE
        }

        (binding.uploadImageList as RecyclerView).visibility = GONE

        // Runs after the branch above, so it overrides the VISIBLE setting and hides add-more when
        // the count equals the cap; with the default of 100 this happens when the 100th file is
        // added.
        if (maxFileCount.toInt() == imageListAdapter.itemCount){
            (binding.addMoreImage as ImageView).visibility = GONE
        }
    }

    val fileSize: Long
        get() {
            return 0
        }

    /**
     * Builds a fresh list of each item's url in adapter order; it is empty when nothing is held,
     * and changes to it do not reach the adapter.
     */
    fun getListOfFiles(): MutableList<String> {
        val mutableList = mutableListOf<String>()
        if(imageListAdapter.items.isNotEmpty()){
            imageListAdapter.items.forEach {
                mutableList.add(it.url)
            }
        }
        return mutableList
    }


    /**
     * Expects a colour int, such as the value returned by Color.parseColor, and applies it to the
     * info message text.
     */
    fun setWarningMessageColor(
        parseColor: Int
    ) {
        (binding.infoMessage as AppCompatTextView).setTextColor(parseColor)
    }

    companion object {
        const val defaultFlags = 0
    }

    fun setActionClick(actionListener: UploadActionListener) {
        this.actionListener = actionListener
    }

    /** Shows url as the only image, replacing any held before. */
    fun setCapturedImage(url: String) {
        // clearImage runs first so the count is zero when addFile names the new item, giving
        // "document01" with the default prefix.
        clearImage()
        addFile(url)
    }

    /** Removes every held image, which brings the upload prompt back. */
    fun clearImage() {
        // The list is cleared and redrawn before updateCountText so that call reads zero and shows
        // "0 document" with the default labels.
        imageListAdapter.items.clear()
        imageListAdapter.notifyDataSetChanged()
        updateCountText(isAdded = false)
    }

}
