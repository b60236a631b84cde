package gesture

/** A view's double-tap state, which CaptureTouchListener's tap mode updates on every release. */
interface TapTracker {
    var lastTapTime: Long
    var isDoubleTap: Boolean

    fun handleTap()
}
