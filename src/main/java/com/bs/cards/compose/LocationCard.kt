/*
 * Puts a map view for the given coordinates inside a card. A white rounded area is inset 10dp from
 * the card's edges, and a padded white section sits beneath the map.
 */
package com.bs.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.bs.cards.compose.ScreenComposables.CustomMapComposeView

@Composable
internal fun LocationMapCard(
    modifier: Modifier = Modifier, // padding, position, etc..
    startPointAddress: BaseService, // start point location
    endPointAddress: BaseService,   // destination location
    latLng: LatLng                  // coordinates to display
) {
    Card(modifier = modifier) {
        // Padding comes before background, so the white rounded fill is drawn inside the 10dp
        // inset and the card's own surface shows around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
        ) {
            // latLng goes straight to CustomMapComposeView, and as the first child of the column
            // the map sits above the padded section.
            CustomMapComposeView(latLng = latLng)
            // Address section below the map
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 15.dp, top = 12.dp, end = 30.dp, bottom = 12.dp)
            ) {
            }
        }
    }
}
