package com.google.android.gms.maps.model

// MarkerOptions' icon under its shrunk name d, joined to the served play-services-maps.
var MarkerOptions.d: BitmapDescriptor?
    get() = icon
    set(value) {
        icon(value)
    }
