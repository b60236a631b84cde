package androidx.camera.core.impl.utils.executor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// A class the shrinker merged with Compose's mutableStateOf, joined to the served Compose runtime.
object f_2 {
    @JvmStatic
    fun <T> z(value: T): MutableState<T> = mutableStateOf(value)

    /** CameraXExecutors.directExecutor: runs each task on the calling thread. */
    @JvmStatic
    fun w(): java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    /** CameraXExecutors.mainThreadExecutor: runs each task on the main looper. */
    @JvmStatic
    fun m(): java.util.concurrent.Executor {
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        return java.util.concurrent.Executor { handler.post(it) }
    }

    /** Compose's colorResource, merged into this name. */
    @JvmStatic
    fun g(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.Color {
        var color = androidx.compose.ui.graphics.Color.Unspecified
        val content: @androidx.compose.runtime.Composable () -> Unit = { color = androidx.compose.ui.res.colorResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        return color
    }
}
