// Join: maps' GoogleMap (served) under its shrunk name, with the renamed members the nearest map
// calls: e my-location layer, b animated camera move, f camera-idle listener, r marker-click listener.
package q9

import android.annotation.SuppressLint
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

typealias w_2 = GoogleMap

@SuppressLint("MissingPermission")
fun GoogleMap.e(enabled: Boolean) {
    isMyLocationEnabled = enabled
}

fun GoogleMap.b(update: CameraUpdate, durationMs: Int, callback: GoogleMap.CancelableCallback?) =
    animateCamera(update, durationMs, callback)

fun GoogleMap.f(listener: GoogleMap.OnCameraIdleListener) = setOnCameraIdleListener(listener)

fun GoogleMap.r(listener: GoogleMap.OnMarkerClickListener) = setOnMarkerClickListener(listener)
