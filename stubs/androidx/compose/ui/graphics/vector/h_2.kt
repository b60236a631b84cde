package androidx.compose.ui.graphics.vector

// Compose's PathNode kinds under their shrunk names, joined to the served Compose ui.
typealias k_2 = PathNode.MoveTo
typealias l_2 = PathNode.RelativeLineTo
typealias q_2 = PathNode.CurveTo
typealias r_2 = PathNode.VerticalTo
typealias s_2 = PathNode.LineTo
typealias x_2 = PathNode.HorizontalTo

object h_2 {
    @JvmField val c: PathNode = PathNode.Close
}
