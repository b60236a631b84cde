package upload

/**
 * The host of an image upload field: told when the field is tapped and when an image is uploaded.
 */
interface ImageUploadListener {
    fun onDone()

    fun onImageUploaded(imageUrl: String)
}
