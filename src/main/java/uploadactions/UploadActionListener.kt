package uploadactions

/**
 * The host of a file upload field: asked for a file when the field is tapped (it hands the file's
 * URL back through addFile), and told when a file is removed.
 */
interface UploadActionListener {
    fun onUploadClicked()

    fun onImageRemoved(url: String)
}
