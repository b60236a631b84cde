package jd

/** Joins the renamed cluster item to android-maps-utils' ClusterItem. */
typealias ClusterItem = com.google.maps.android.clustering.ClusterItem
