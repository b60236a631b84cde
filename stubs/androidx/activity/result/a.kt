package androidx.activity.result

// ActivityResultCallback under the shrunk name and member (c) the merged h0_2 uses, joined to the
// served activity library.
interface a<O> : ActivityResultCallback<O> {
    fun c(result: O)

    override fun onActivityResult(result: O) = c(result)
}
