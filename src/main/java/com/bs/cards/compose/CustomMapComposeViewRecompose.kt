/*
 * Wraps ScreenComposables.CustomMapComposeView as a no-argument composable function object that
 * stores the modifier and latLng and forwards both on each call.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

private class CustomMapComposeViewRecompose(private val modifier: Modifier, private val latLng: LatLng) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        ScreenComposables.CustomMapComposeView(modifier = modifier, latLng = latLng)
    }
}
