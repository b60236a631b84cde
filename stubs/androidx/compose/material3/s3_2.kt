package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Joins the renamed Icon(painter) call to material3's Icon; bit 2 of default keeps the default modifier, bit 3 the default tint. */
object s3_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier!!,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }

    /** Icon(imageVector), with the same default bits as a. */
    @JvmStatic
    fun b(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier!!,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
