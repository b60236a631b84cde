// Stand-in for kotlinx-coroutines' LimitedDispatcher under its shrunk name: TaskRunnable kind 13
// runs its worker loop, and the served class keeps the wrapped dispatcher and its task queue
// private. A subclass hands out its queued tasks through Q0.
package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher

abstract class h_2(@JvmField val c: CoroutineDispatcher) : CoroutineDispatcher() {
    abstract fun Q0(): Runnable?
}
