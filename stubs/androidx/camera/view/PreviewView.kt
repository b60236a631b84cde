// Stand-in for CameraX's PreviewView (CameraX is not served; the camera is a device): a plain view
// that shows no frames; its surfaceProvider is what a Preview is pointed at.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val surfaceProvider: PreviewView
        get() = this
}
