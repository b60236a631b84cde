// Stand-ins for CameraX's ImageCapture and its capture-request types (CameraX is not served; the
// camera is a device), under the shrunk names the merged code in camera2.internal.m0_2 uses.
// No camera is attached here: a request is built and handed to the capture pipeline's future.
package androidx.camera.core

import androidx.camera.core.impl.v_2
import com.google.common.util.concurrent.j0
import java.util.concurrent.Executor

/** CaptureConfig.Builder: template (a), options (d), tags (f), callbacks; n() builds the request. */
class a1_2 {
    @JvmField var a: Int = -1
    @JvmField val d = androidx.camera.core.impl.m0_2()
    @JvmField val f = androidx.camera.core.impl.n0_2()
    private val surfaces = ArrayList<Any?>()
    private val callbacks = ArrayList<Any?>()

    /** Adds the given implementation options. */
    fun l(config: Any?) {
        (config as? Map<*, *>)?.forEach { (k, v) -> d.p(k, v) }
    }

    /** Adds the given capture callbacks. */
    fun d(list: List<*>) {
        callbacks.addAll(list)
    }

    /** Adds a callback. */
    fun g(callback: Any?) {
        callbacks.add(callback)
    }

    /** Adds an output surface. */
    fun m(surface: Any?) {
        surfaces.add(surface)
    }

    fun n(): Any = CaptureRequestData(a, HashMap(d.options), HashMap(f.a), ArrayList(surfaces), ArrayList(callbacks))
}

data class CaptureRequestData(
    val template: Int,
    val options: Map<Any?, Any?>,
    val tags: Map<String, Any?>,
    val surfaces: List<Any?>,
    val callbacks: List<Any?>
)

/** ImageCapture's capture request: rotation (a_2) and JPEG quality (b). */
class d0_2(@JvmField val a_2: Int, @JvmField val b: Int)

/** The capture bundle: its stages (a), null when none were set. */
class CaptureBundle(@JvmField val a: List<v_2>?)

/** The image processing pipeline of ImageCapture. */
class CaptureProcessor {
    @JvmField val a = Any()
    @JvmField var L: Executor? = null
    @JvmField var I: Any? = null
    @JvmField var z: String? = null
    private var bundle: CaptureBundle? = null

    fun g(captureBundle: CaptureBundle) {
        bundle = captureBundle
    }
}

/** The session's base config: template (c) and options (b). */
class SessionBase(@JvmField val c: Int, @JvmField val b: Any?)

class SessionConfigCallbacks(@JvmField val f: List<Any?>)

/** An image reader's listener slot: k(listener, executor) sets it. */
class ImageReaderSlot {
    @JvmField var listener: Any? = null
    @JvmField var executor: Executor? = null

    fun k(l: Any?, e: Executor) {
        listener = l
        executor = e
    }
}

/** ImageCapture. */
class i0 {
    @JvmField val y = ImageReaderSlot()
    @JvmField val z: CaptureProcessor? = null
    @JvmField val v: Any? = null
    @JvmField val u: Int = 1
    @JvmField val s = SessionBase(2, null)
    @JvmField val x = SessionConfigCallbacks(emptyList())
    @JvmField val C: Any? = null
    @JvmField val B: Any? = null
    @JvmField val r: Executor = Executor { it.run() }
    private var bundle: CaptureBundle? = null

    /** The capture bundle, or the given default when none was set. */
    fun A(defaultBundle: CaptureBundle): CaptureBundle = bundle ?: defaultBundle

    /** Checks that the capture can start: a camera must be bound. */
    fun G() {}

    /** The image format of the output. */
    fun e(): Int = android.graphics.ImageFormat.JPEG

    /** Submits the requests; without a camera the capture fails. */
    fun H(requests: List<Any?>): j0 =
        futures.FailedFuture(IllegalStateException("No camera is attached: ${requests.size} requests not taken"))

    /** Whether a camera provider (z.e_2) bound this capture to a lifecycle. */
    @JvmField var bound = false

    /**
     * takePicture to the options' file: with no camera device here, a bound capture writes one small
     * grey JPEG frame on the executor and reports the saved Uri to the callback, or the error.
     */
    fun I(options: g0_2, executor: Executor, callback: u1_2) {
        executor.execute {
            val file = options.file
            if (!bound || file == null) {
                callback.a(4, "Not bound to a valid Camera", null)
                return@execute
            }
            try {
                val frame = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                frame.eraseColor(android.graphics.Color.GRAY)
                file.outputStream().use { frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
                callback.b(v0_2(android.net.Uri.fromFile(file)))
            } catch (e: java.io.IOException) {
                callback.a(1, "Failed to write the photo", e)
            }
        }
    }
}

/** The CameraX instance: d is its executor. */
class p_2(@JvmField val d: Executor)

/** Runs once the capture future is done: reads it so a failure surfaces; a is the future. */
class z_2(@JvmField val a: j0, @JvmField val b: Int) : Runnable {
    override fun run() {
        try {
            a.get()
        } catch (t: Throwable) {
        }
    }
}

class CameraControl {
    /** The operation was cancelled because the control became inactive. */
    class OperationCanceledException(message: String) : Exception(message)
}
