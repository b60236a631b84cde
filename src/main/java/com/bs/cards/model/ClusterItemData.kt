/*
 * Adapts a NearestStation into a ClusterItem whose position is fixed at construction. The title,
 * snippet and z-index are always null.
 */
package com.bs.cards.model

import com.google.android.gms.maps.model.LatLng
import jd.ClusterItem

class ClusterItemData(lat: Double, lng: Double,nearest: NearestStation) :
    ClusterItem {
    private val position: LatLng
    val nearestItem: NearestStation

    /**
     * Selection flag, false for every new item.
     */
    var itemAsSelected = false

    init {
        // Position comes from the lat and lng arguments, not from the coordinates stored in
        // nearest.
        position = LatLng(lat, lng)
        nearestItem = nearest
    }

    override fun getPosition(): LatLng = position

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
