package androidx.camera.core.impl.utils.executor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// A class the shrinker merged with Compose's mutableStateOf, joined to the served Compose runtime.
object f_2 {
    @JvmStatic
    fun <T> z(value: T): MutableState<T> = mutableStateOf(value)
}
