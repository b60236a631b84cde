package mapobjects

// Maps' Marker under the name the station map uses, joined to the served play-services-maps.
typealias MapPin = com.google.android.gms.maps.model.Marker
