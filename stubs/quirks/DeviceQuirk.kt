// Stand-in for CameraX's device-quirk registry (CameraX is not served): no quirk applies here.
package quirks

class DeviceQuirk

object DeviceQuirkRegistry {
    @JvmStatic
    fun get(type: Class<*>): Any? = QuirkLookup.get(type)
}
