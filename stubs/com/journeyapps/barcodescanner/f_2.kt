// zxing-android-embedded's Size and CameraPreview under the shrunk names the scan surface callback
// uses, joined to the served library: z is the current surface size, f() lays the preview out again
// for it.
package com.journeyapps.barcodescanner

import android.content.Context
import android.util.AttributeSet

typealias r_2 = Size

open class f_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CameraPreview(context, attrs) {
    @JvmField var z: Size? = null

    fun f() {
        requestLayout()
    }
}
