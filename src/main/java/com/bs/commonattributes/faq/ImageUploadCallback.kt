package com.bs.commonattributes.faq

import upload.ImageUploadListener

class ImageUploadCallback(private val fragment: AddTicketsFaqDialogFragment) : ImageUploadListener {
    override fun onDone() {
        // The fragment's mListener is never assigned, so reading it throws
        fragment.mListener
    }

    /**
     * The uploaded image URL is not kept by this callback.
     */
    override fun onImageUploaded(imageUrl: String) {
    }
}
