package com.bs.cards.compose

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Each call returns a new camera state, so separate maps never share one.
 */
class CustomMapCameraPositionStateFactory(private val latLng: LatLng) : () -> CameraPositionState
{
    override fun invoke(): CameraPositionState
    {
        return CameraPositionState().apply {
            // Zoom level 10, with tilt and bearing both 0 for a flat, north-up view.
            val cameraPosition = CameraPosition(latLng, 10f, 0f, 0f)
            // Moves the attached map, or keeps the position until a map is attached
            position = cameraPosition
        }
    }
}

/** The camera state's factory for latLng, kept across recompositions while latLng stays. */
@androidx.compose.runtime.Composable
fun rememberCameraPositionStateInit(latLng: LatLng): () -> CameraPositionState =
    androidx.compose.runtime.remember(latLng) { CustomMapCameraPositionStateFactory(latLng) }
