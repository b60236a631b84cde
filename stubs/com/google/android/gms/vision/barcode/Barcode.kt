// Stand-in for Mobile Vision's Barcode (play-services-vision is not served): c is the raw value a
// scan result carries.
package com.google.android.gms.vision.barcode

class Barcode(@JvmField val c: String?)
