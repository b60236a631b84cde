package com.bs.cards.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.teltedex.driver.R

/** A pick-up or drop point of an order card: its title, address, date and instruction. */
data class PicOrDropData(
    val title: String? = null,
    val address: String? = null,
    val date: String? = null,
    val instruction: String? = null
)

/** The same point under the names the location cards take it by. */
typealias CardsComposeSlot = PicOrDropData
typealias CardsComposeBase = PicOrDropData
typealias BaseService = PicOrDropData

/** The point's title, address and date, one line each; absent parts are left out. */
@Composable
internal fun AddressWithDateSection(modifier: Modifier = Modifier, picOrDropData: PicOrDropData) {
    Column(modifier) {
        picOrDropData.title?.let { Text(text = it, color = colorResource(R.color.primary_text_color), fontSize = 14.sp, fontWeight = FontWeight.Medium) }
        picOrDropData.address?.let { Text(text = it, color = colorResource(R.color.gray_100), fontSize = 12.sp, lineHeight = 18.sp) }
        picOrDropData.date?.let { Text(text = it, color = colorResource(R.color.gray_100), fontSize = 12.sp) }
    }
}

/** A point of the order location card: with an instruction, the address and instruction panel. */
@Composable
internal fun AddressDataSection(modifier: Modifier = Modifier, picOrDropData: PicOrDropData) {
    val instruction = picOrDropData.instruction
    if (instruction.isNullOrEmpty()) {
        AddressWithDateSection(modifier = modifier, picOrDropData = picOrDropData)
    } else {
        AddressWithInstructionSectionContent(modifier, picOrDropData.address.orEmpty(), instruction)
    }
}

/** The order's pick-up and drop points beside their icons, joined by a dashed line. */
@Composable
internal fun OrderLocationInfo(modifier: Modifier = Modifier, picUpData: CardsComposeSlot, dropLocData: CardsComposeSlot) {
    ConstraintLayout(modifier = modifier) {
        OrderLocationInfoConstraintContent(this, {}, dropLocData, picUpData)()
    }
}
