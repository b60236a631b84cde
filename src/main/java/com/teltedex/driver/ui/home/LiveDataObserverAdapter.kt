package com.teltedex.driver.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [callback]; two adapters are equal when they wrap the same function.
 */
class LiveDataObserverAdapter(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * equals and hashCode use this delegate, so two adapters around the same function are treated
     * as one observer.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
