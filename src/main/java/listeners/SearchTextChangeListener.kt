package listeners

/** Told the text typed in a searchable field. */
fun interface SearchTextChangeListener {
    fun onTextChanged(text: String)
}
