package helpers

import androidx.camera.core.CaptureBundle
import androidx.camera.core.impl.StageConfig
import androidx.camera.core.impl.v_2

/** Merged helper: defaultCaptureBundle is ImageCapture's default (one default stage). */
object CalendarHelper {
    @JvmStatic
    fun defaultCaptureBundle(): CaptureBundle = CaptureBundle(listOf(v_2(StageConfig(null))))
}
