// Stand-ins for CameraX's Camera2 capture pipeline pieces (CameraX is not served; the camera is a
// device), under the shrunk names the merged code in m0_2 uses.
package androidx.camera.camera2.internal

import androidx.concurrent.futures.i_2

/** The basic still-capture pipeline. */
class o0_2

/** Capture callback of a still capture: completes the completer when the capture ends. */
class m_2(@JvmField val a: o0_2, @JvmField val b: i_2) {
    fun onCaptureCompleted(result: Any?) {
        b.a(result)
    }

    fun onCaptureFailed(t: Throwable) {
        b.b(t)
    }
}

/**
 * A listener/function shared by several CameraX callers (b picks the use): as a function it hands
 * on its captured value a, as a listener it completes a when a is a completer.
 */
class e_2(@JvmField val a: Any?, @JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        (a as? i_2)?.a(input)
        return a
    }
}
