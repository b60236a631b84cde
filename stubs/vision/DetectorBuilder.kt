// Stand-in for Mobile Vision's BarcodeDetector.Builder (play-services-vision is not served): the
// caller writes the format mask into options; build() gives the stand-in detector, which sees no
// frames and so detects nothing whatever the mask.
package vision

import android.content.Context
import com.google.android.gms.internal.vision.zzk
import detector.BarcodeWithQrDetector

class DetectorBuilder(val context: Context, flags: Int) {
    val options: Any = zzk()

    fun build(): BarcodeWithQrDetector = BarcodeWithQrDetector()
}
