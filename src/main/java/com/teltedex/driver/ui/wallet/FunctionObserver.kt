package com.teltedex.driver.ui.wallet

import androidx.lifecycle.Observer

/**
 * An observer that hands each value to a function; kind only told apart the cases the shrinker
 * merged and changes nothing.
 */
class FunctionObserver<T>(private val function: (T) -> Any?, private val kind: Int = 0) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
