package androidx.compose.ui.graphics

/** Joins the renamed Color companion constants (in declaration order) to the real colours, as packed values. */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.LightGray.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Red.value.toLong()

    /** The boxing of a colour: the colour itself. */
    operator fun invoke(color: Color): Color = color
}

val Color.Companion.d: Color get() = Color.Gray
