/*
 * Supplies map content holding one marker. CustomMapComposeViewContent returns the invoke of a
 * private holder. When composed, that holder places a Marker at latLng, titles it with the
 * coordinate's toString and embeds the same value in its snippet.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Marker

private class CustomMapMarkerContent(private val latLng: LatLng) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        Marker(
            state = MarkerState(latLng),
            title = latLng.toString(),
            snippet = "Marker it $latLng",
              )
    }
}

/** The map content of CustomMapComposeView: one marker at latLng. */
fun CustomMapComposeViewContent(latLng: LatLng): @Composable () -> Unit = CustomMapMarkerContent(latLng)::invoke
