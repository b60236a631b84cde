package listeners

/** Told when the done key is pressed in a form field. */
fun interface EnterPressedListener {
    fun onEnterPressed(text: String)
}
