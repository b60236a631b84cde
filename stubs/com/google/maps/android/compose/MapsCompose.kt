package com.google.maps.android.compose

// Stand-in for the maps-compose library (not served): a map that renders nothing here but lays
// out its box and runs its content, with the state and settings types its callers use.

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState {
    // isMoving (a) and the raw position (c) under their shrunk names; position reads c.
    val a = mutableStateOf(false)
    val c = mutableStateOf(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))
    var position: CameraPosition
        get() = c.value
        set(value) { c.value = value }
}

@Composable
fun rememberCameraPositionState(init: () -> CameraPositionState): CameraPositionState = remember { init() }

data class MapUiSettings(val zoomControlsEnabled: Boolean = true)

class MarkerState(val position: LatLng)

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    Box(modifier) { content() }
}

/** Places nothing: the stand-in map draws no markers. */
@Composable
fun Marker(state: MarkerState, title: String? = null, snippet: String? = null) {
}
