package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// A class the shrinker merged with the flowOn operator (u), joined to the served library.
object n4_2 {
    @JvmStatic
    fun <T> u(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
