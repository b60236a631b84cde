package widgets

/** A field with a search view that follows its focus (focus listener kinds other than 0 to 2). */
interface ItemFocusListener {
    var focused: Boolean
    var pendingSelection: Boolean

    fun updateFocus()

    fun setSearchVisible(visible: Boolean)
}
