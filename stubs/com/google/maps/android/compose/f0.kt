// Stand-in for maps-compose's map properties node (not served): a is its GoogleMap, e the camera
// position state that its camera-idle listener updates.
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap

class f0(@JvmField val a: GoogleMap, @JvmField val e: CameraPositionState)
