package colors

import androidx.compose.ui.graphics.Color

/** The wallet ledger's recharge card colours, as packed colour values. */
object LedgerColors {
    val cardBackground = Color(0xFF515EDF).value.toLong()
    val titleText = Color(0xFFFFFFFF).value.toLong()
    val amountText = Color(0xFFFFFFFF).value.toLong()
    val detailText = Color(0xFFE8EAFB).value.toLong()
}
