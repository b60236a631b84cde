package listeners

/** Told which search result of a searchable field was picked: its label and its value. */
fun interface SearchItemSelectListener {
    fun onItemSelected(label: String, value: String)
}
