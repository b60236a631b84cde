package callback

/** Told how an upload of the support screens ended: all sent, or one flag a file. */
interface ProgressListener {
    fun onUploadSuccess()

    fun onUploadFailure(failureOutputs: Array<Boolean>?)
}
