package androidx.compose.ui.layout

/** Joins ContentScale's renamed constants to the real ones: f stretches the image to the bounds it is given. */
object h_2 {
    @JvmField
    val f: ContentScale = ContentScale.FillBounds
}
