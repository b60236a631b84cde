/*
 * Draws an address above an instruction inside one rounded light panel. The outer Box takes the
 * caller's modifier. The Column fills that width and paints an 8dp-rounded background before its
 * 8dp padding, so the colour also covers the inset.
 */
package com.bs.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.VerticalSpacer

@Composable
        internal fun AddressWithInstructionSectionContent(
    modifier: Modifier = Modifier,
    addressText: String,
    instruction: String
                                                              )
{
    Box(modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_F1F2F8), RoundedCornerShape(8.dp))
                .padding(8.dp)
              )
        {
            // The address and the instruction share the same colour, 12sp size and 18sp line
            // height, so only the instruction's white backing tells them apart.
            Text(text = addressText, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.gray_100), fontSize = 12.sp, lineHeight = 18.sp)
            VerticalSpacer(8.dp)
            // Background comes before padding here too, so the white rounded shape spans the 8dp
            // inset and the instruction text sits inside it.
            Text(
                text = instruction,
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                color = colorResource(R.color.gray_100), fontSize = 12.sp, lineHeight = 18.sp
                )
        }
    }
}
