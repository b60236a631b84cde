package app.text

/**
 * A label wrapping a single text value. Two labels are equal when their values are equal.
 */
class Label(@JvmField val value: String) {

    override fun equals(other: Any?): Boolean {
        return other is Label && value == other.value
    }

    /**
     * hashCode uses value alone, so it stays consistent with equals in hash-based collections.
     */
    override fun hashCode() = value.hashCode()

    override fun toString() = value

    companion object {
        @JvmStatic
        fun of(value: String): Label = Label(value)
    }
}
