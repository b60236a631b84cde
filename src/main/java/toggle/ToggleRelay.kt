package toggle

/** Hands a toggle's new state to its listener. */
class ToggleRelay(@JvmField val listener: ToggleListener)

fun interface ToggleListener {
    fun dispatch(on: Boolean)
}
