package listeners

/** Told the new text of a form field. */
fun interface TextChangeListener {
    fun onTextChanged(text: String)
}
