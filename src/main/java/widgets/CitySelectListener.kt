package widgets

/** A view whose visibility a focus change hands back to it (focus listener kind 2). */
interface CitySelectListener {
    fun isVisible(): Boolean

    fun setVisible(visible: Boolean)
}
