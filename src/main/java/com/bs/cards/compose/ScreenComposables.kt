/*
 * Provides two screen building blocks: a fixed-height map preview and an empty-state screen. The
 * map preview remembers a camera position state seeded from the given coordinates. Inside a 113dp
 * box, it draws a GoogleMap with zoom controls turned off and overlays a go-to-map icon on top.
 * The empty-state screen stacks an image, a 24-unit spacer and a title in a column on a light
 * resource colour.
 */
package com.bs.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.d
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.ComposeWidgets
import com.bs.cards.compose.generalUtils.compose
import com.bs.cards.ui.theme.AppTypography
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

object ScreenComposables {

    @Composable
    fun CustomMapComposeView(
        modifier: Modifier = Modifier,
        latLng: LatLng,
    ) {
        // rememberCameraPositionState keeps the state across recompositions, so the initial
        // position built from latLng shapes the camera only when the state is first created.
        val cameraPositionState = rememberCameraPositionState(
            init = rememberCameraPositionStateInit(
                latLng = latLng
            )
        )
        // The caller's modifier comes first, and the fixed 113dp height and a background colour
        // are appended after it.
        Box(
            contentAlignment = retrofit2.a.h,
            modifier = modifier
                .height(113.dp)
                .background(
                    color = Color.d
                )
        ) {
            // The map builds its own modifier chain from a fresh Modifier rather than the
            // caller's. Its content object receives the same latLng the camera starts on.
            GoogleMap(
                modifier = o1_2.x(o1_2.g(Modifier)),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    zoomControlsEnabled = false
                ),
                content = CustomMapComposeViewContent(latLng = latLng)
            )
            // This image is declared after the map inside the Box, so it is drawn above the map,
            // and its 12dp padding keeps it away from the box edge.
            Image(
                painter = painterResource(R.drawable.ic_go_to_map),
                contentDescription = "",
                modifier = Modifier
                    .align(retrofit2.a.r)
                    .padding(12.dp)
            )
        }

    }

    @Composable
    fun NoDataFoundScreen(
        modifier: Modifier = Modifier,
        title: String,
        painter: Painter
    ) {
        // The caller's modifier is wrapped first and the background is added after it, so the
        // colour fills whatever area the column ends up taking.
        Column(
            modifier = o1_2.e(modifier)
                .background(
                    color = colorResource(
                        id = R.color.color_ECEDFA
                    )
                ),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = retrofit2.a.L,
        ) {
            androidx.compose.foundation.Image(
                painter = painter,
                contentDescription = "image"
            )
            // Leaves a 24-unit vertical gap between the image and the title.
            ComposeWidgets.spacerHeight(24f)
            // The title uses colour color_383B53 and the poppinsMedium16 style derived from the
            // current MaterialTheme typography.
            Text(
                text = title,
                color = colorResource(R.color.color_383B53),
                style = AppTypography.poppinsMedium16(MaterialTheme.typography)
            )
        }
    }

    /** NoDataFoundScreen with an explicit composer; bit 0 of default keeps the default modifier. */
    @JvmName("NoDataFoundScreenWithComposer")
    fun NoDataFoundScreen(modifier: Modifier?, title: String, painter: Painter, composer: Composer, changed: Int, default: Int) =
        composer.compose(changed) { NoDataFoundScreen(if (default and 1 != 0) Modifier else modifier!!, title, painter) }
}
