package style

import androidx.compose.ui.graphics.Color
import com.bs.cards.ui.theme.CardsColors

/** Button colours of the ticket sheets. */
object ButtonStyle {
    /** A sheet's action colour: the outlined button's border and text, the filled button's fill (themeColor12). */
    val secondary: Color = Color(CardsColors.themeColor12.toULong())
}
