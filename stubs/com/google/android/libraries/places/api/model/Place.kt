// Stand-in for the Places SDK's place (not served): only its position, and the names of the fields
// a caller asks for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val latLng: LatLng?) {
    enum class Field { NAME, ID, LAT_LNG, ADDRESS }
}
