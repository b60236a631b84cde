package androidx.compose.ui.graphics

/** Joins the renamed SolidColor constructor to the served Compose ui: Java hands the colour as a packed value. */
object y0_2 {
    @JvmStatic
    fun a(color: Long): Brush = SolidColor(Color(color.toULong()))
}
