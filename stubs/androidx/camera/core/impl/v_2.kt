// Stand-ins for CameraX's capture-stage and config-option types (CameraX is not served), under the
// shrunk names the merged code in camera2.internal.m0_2 uses.
package androidx.camera.core.impl

/** A capture stage: a holds its capture config, whose b is the implementation options; id names the stage. */
class v_2(@JvmField val a: StageConfig, @JvmField val id: Int = 0)

class StageConfig(@JvmField val b: Any?)

/** CaptureConfig's option keys: h rotation, i JPEG quality. */
object t_2 {
    @JvmField val h: Any = "camerax.core.captureConfig.rotation"
    @JvmField val i: Any = "camerax.core.captureConfig.jpegQuality"
}

/** MutableOptionsBundle: p(option, value) inserts an option. */
class m0_2 {
    @JvmField val options = HashMap<Any?, Any?>()

    fun p(option: Any?, value: Any?) {
        options[option] = value
    }

    companion object {
        /** MutableOptionsBundle.create. */
        @JvmStatic
        fun k(): m0_2 = m0_2()
    }
}

/** MutableTagBundle: a is the tag map. */
class n0_2 {
    @JvmField val a = HashMap<String, Any?>()
}

/** OptionsBundle.from: an immutable copy of the options. */
object p0_2 {
    @JvmStatic
    fun i(bundle: m0_2): Map<Any?, Any?> = HashMap(bundle.options)
}

/** Config.Option: id, value class and token. */
data class c_2(val id: String, val valueClass: Class<*>, val token: Any?)

/** A camera's state: c whether it is open, d whether it is available. */
class d1_2(@JvmField val c: Boolean, @JvmField val d: Boolean)

/** A camera-state callback. */
interface h_2

/** An observer of a camera's state. */
interface j0 : androidx.lifecycle.Observer<Any?>
