// Joins the renamed shape constant that the account screen's error row clips its icon with to
// Compose's CircleShape.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val clipShape: Shape = CircleShape
}
