// Stand-in for material-icons-extended's Rounded.CalendarMonth (the extended icon set is not
// served): a plain placeholder, one solid rounded square.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var calendarMonth: ImageVector? = null

val Icons.Rounded.CalendarMonth: ImageVector
    get() = calendarMonth ?: ImageVector.Builder(
        name = "Rounded.CalendarMonth", defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).path(fill = SolidColor(Color.Black)) {
        moveTo(6f, 4f)
        horizontalLineTo(18f)
        quadTo(20f, 4f, 20f, 6f)
        verticalLineTo(18f)
        quadTo(20f, 20f, 18f, 20f)
        horizontalLineTo(6f)
        quadTo(4f, 20f, 4f, 18f)
        verticalLineTo(6f)
        quadTo(4f, 4f, 6f, 4f)
        close()
    }.build().also { calendarMonth = it }
