package androidx.camera.core.impl

/** The shrunk name of the app's deferred-task runnable (kind, target, argument). */
typealias x_2 = TaskRunnable
