/*
 * Holds a latitude and longitude pair as doubles, with value equality.
 */
package com.bs.cards.model

data class LatLngData(val latitude: Double, val longitude: Double)
