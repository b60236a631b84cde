// Stand-in for CameraX's device quirks (CameraX is not served): no device quirk is known here.
package quirks

class MaxQuality

object QuirkLookup {
    private val quirks = HashMap<Class<*>, Any>()

    @JvmStatic
    fun get(type: Class<*>): Any? = quirks[type]
}
