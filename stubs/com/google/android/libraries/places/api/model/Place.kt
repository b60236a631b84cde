// Stand-in for the Places SDK's place (not served): only its position.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val latLng: LatLng?)
