/*
 * Adapts two plain callbacks to UploadActionListener: an upload click calls onCancel, and a
 * removed image's URL is forwarded to onImageSelected.
 */
package com.teltedex.driver.ui.ticketCreation

import uploadactions.UploadActionListener

class ImagePickerCallback(
    private val onCancel: () -> Unit,
    private val onImageSelected: (String) -> Unit
) : UploadActionListener {

    override fun onUploadClicked() {
        onCancel()
    }

    override fun onImageRemoved(imageUrl: String) {
        onImageSelected(imageUrl)
    }
}
