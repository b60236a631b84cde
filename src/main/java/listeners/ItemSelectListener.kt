package listeners

/** Told which item of a form field's list was picked: its label and its value. */
fun interface ItemSelectListener {
    fun onItemSelected(label: String, value: String)
}
