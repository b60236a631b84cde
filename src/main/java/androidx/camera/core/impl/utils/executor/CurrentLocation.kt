package androidx.camera.core.impl.utils.executor

/** The driver's last known position, which the map screens start their routes from. */
object CurrentLocation {
    @JvmField
    var latitude: Double = 0.0

    @JvmField
    var longitude: Double = 0.0
}
