package com.bs.commonattributes.faq

import android.Manifest
import upload.ImageUploadListener

class ImageUploadCallback(val fragment: AddTicketsFaqDialogFragment) : ImageUploadListener {
    override fun onDone() {
        // The fragment's mListener is assigned once its view is created; before that reading it throws
        fragment.mListener
    }

    /**
     * The uploaded image URL is not kept by this callback.
     */
    override fun onImageUploaded(imageUrl: String) {
    }

    /** The scan sheet's scan button: the battery scan needs the camera. */
    fun requestPermissions() {
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
    }

    /** The scan sheet's add-new button: a new picture needs the camera. */
    fun cameraPermissions() {
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    }
}
