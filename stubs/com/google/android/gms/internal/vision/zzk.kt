// Stand-in for Mobile Vision's barcode detector options (play-services-vision is not served):
// a holds the barcode format mask the builder's caller writes before build().
package com.google.android.gms.internal.vision

class zzk {
    @JvmField var a: Int = 0
}
