package com.bumptech.glide

/**
 * A class the shrinker merged: the parent of the home dashboard's sections (banner, menus, swap
 * transactions, empty), and F, the empty string.
 */
abstract class c_2 {
    companion object {
        @JvmStatic
        fun F(string: String.Companion): String = ""

        /** BitmapDescriptorFactory.fromBitmap. */
        @JvmStatic
        fun J(bitmap: android.graphics.Bitmap): com.google.android.gms.maps.model.BitmapDescriptor =
            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

/** The empty string, as the view models start their text states. */
fun String.Companion.empty(): String = ""
