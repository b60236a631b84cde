package mapview

// GoogleMap under the name the station map uses, joined to the served play-services-maps.
typealias MapHandle = com.google.android.gms.maps.GoogleMap
