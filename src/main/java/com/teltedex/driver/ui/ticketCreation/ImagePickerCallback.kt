package com.teltedex.driver.ui.ticketCreation

import imageupload.UploadActionListener

class ImagePickerCallback(
    private val onCancel: () -> Unit,
    private val onImageSelected: (String) -> Unit
) : UploadActionListener {

    override fun onCancelled() {
        onCancel()
    }

    override fun onUploaded(imageUrl: String) {
        onImageSelected(imageUrl)
    }
}
