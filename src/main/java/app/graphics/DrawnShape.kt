/*
 * Lets a caller describe a Compose shape with a lambda that draws on a path. A fresh path is built
 * on every createOutline call, and equality and hashing follow the lambda.
 */
package app.graphics

import android.graphics.Path
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A [Shape] whose outline is the closed path that [drawer] builds for the given size and layout direction.
 */
public class DrawnShape constructor(
    @JvmField public val drawer: AndroidPath.(Size, LayoutDirection) -> Unit
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The path is closed after the drawer runs, so an open figure still yields a closed
        // outline; density is never given to the drawer.
        val path = AndroidPath().apply {
            drawer(this, size, layoutDirection)
            (internalPath as Path).close()
        }

        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two shapes match only when their drawer lambdas are equal, so separately written lambdas
        // with identical bodies differ.
        return (other as? DrawnShape)?.drawer == this.drawer
    }

    override fun hashCode(): Int {
        return drawer.hashCode()
    }
}
