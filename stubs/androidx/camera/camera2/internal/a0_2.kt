// Stand-ins for CameraX's Camera2CameraImpl and Camera2CameraControlImpl (CameraX is not served; the
// camera is a device), under the names the merged code in q_2 uses.
package androidx.camera.camera2.internal

import java.util.concurrent.Executor

class Camera2CameraImpl {
    enum class InternalState { INITIALIZED, PENDING_OPEN, CLOSING, RELEASING, REOPENING, OPENING, OPENED, RELEASED }
}

/** The camera: P tells whether it may open when available, d is its state; t(fromScheduled) opens it. */
class a0_2 {
    @JvmField var P = false
    @JvmField var d = Camera2CameraImpl.InternalState.INITIALIZED

    fun t(fromScheduledCameraReopen: Boolean) {
        d = Camera2CameraImpl.InternalState.OPENING
    }
}

/** The camera control: b is its executor, P its session callbacks; updates count the session updates it ran. */
class o_2(@JvmField val b: Executor) {
    @JvmField var updates = 0
    @JvmField val P = SessionCallbacks()
}

/** Runs a session update of the control (a). */
class h_2(@JvmField val a: o_2, @JvmField val b: Int) : Runnable {
    override fun run() {
        a.updates++
    }
}

/** The session-state callbacks registered with the camera control: b the callbacks, c their executors. */
class SessionCallbacks {
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()
    @JvmField val c: MutableMap<Any?, Any?> = LinkedHashMap()
}
