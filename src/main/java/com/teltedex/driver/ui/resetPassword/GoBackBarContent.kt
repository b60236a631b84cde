/*
 * Draws the back bar's content in one row: a white-tinted left arrow, a 12 dp gap, and the go_back
 * string in white semi-bold text. Because it is an object with a composable invoke operator, it is
 * called like a function, GoBackBarContent(), from inside a composable scope.
 */
package com.teltedex.driver.ui.resetPassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.ui.theme.poppinsSemiBold16

object GoBackBarContent{

    @Composable
    operator fun invoke() {
        Row {
            // Back Button and Title
            Image(
                painter = painterResource(id = R.drawable.icon_left_arrow),
                contentDescription = "",
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The gap comes only from this spacer, since the Row is given no spacing arrangement
            // of its own.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.go_back),
                style = MaterialTheme.typography.poppinsSemiBold16.copy(color = Color.White)
            )
        }
    }
}
