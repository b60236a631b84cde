// Stand-in for ExecutorsRegistrar's shared executors (package-private in the served firebase-common):
// a background (a), a blocking (b) and a lightweight (c) executor, each made on first use.
package com.google.firebase.concurrent

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object SharedExecutors {
    @JvmField val a = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(4) }
    @JvmField val b = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(8) }
    @JvmField val c = Lazy<ScheduledExecutorService> { Executors.newScheduledThreadPool(2) }
}
