package jd

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/** Joins the renamed cluster manager and its click listeners to android-maps-utils. */
typealias f_2<T> = ClusterManager<T>

typealias e_2<T> = ClusterManager.OnClusterItemClickListener<T>

typealias d_2<T> = ClusterManager.OnClusterClickListener<T>
