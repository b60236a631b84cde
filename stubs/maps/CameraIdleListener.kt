// A join: GoogleMap.OnCameraIdleListener of play-services-maps under the name the code uses.
package maps

import com.google.android.gms.maps.GoogleMap

typealias CameraIdleListener = GoogleMap.OnCameraIdleListener
