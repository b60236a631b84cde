/*
 * Draws one dashed divider through ComposeWidgets.dashedDivider, as a class whose composable
 * invoke operator lets an instance be called like a function.
 */
package com.bs.cards.compose

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.ComposeWidgets

class DashedDividerPreviewContent {

    @Composable
    operator fun invoke(){
        // 0.5f is the line height, the dash colour is read from resources, and padding(16.dp)
        // insets the divider by 16dp on every side.
        ComposeWidgets.dashedDivider(
            0.5f,
            colorResource(R.color.color_515EDF),
            modifier = o1_2.d(Modifier)
                .padding(16.dp)

        )
    }

}
