package listeners

/** Told which search result of a searchable field was picked: its label and its value. */
fun interface SearchItemSelectListener {
    fun onItemSelected(label: String, value: String)

    /** Told the text typed into the field when the keyboard's Done is pressed; nothing by default. */
    fun onCitySelected(city: String) {}
}
