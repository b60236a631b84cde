/*
 * Wraps a no-argument callback as a Function0<Any?> that runs it exactly once per call and then
 * returns Unit. Every branch of the caseIndex switch, including the else branch, makes the same
 * call. Any index, negative or above 28, therefore behaves identically.
 */
package com.teltedex.driver.ui.account

/** Forwards a click to the wrapped callback and always yields [Unit]. */
class ClickCallbackAdapter(
    @JvmField val callback: Function0<Unit>,
    @JvmField val caseIndex: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            3 -> callback.invoke()
            4 -> callback.invoke()
            5 -> callback.invoke()
            6 -> callback.invoke()
            7 -> callback.invoke()
            8 -> callback.invoke()
            9 -> callback.invoke()
            10 -> callback.invoke()
            11 -> callback.invoke()
            12 -> callback.invoke()
            13 -> callback.invoke()
            14 -> callback.invoke()
            15 -> callback.invoke()
            16 -> callback.invoke()
            17 -> callback.invoke()
            18 -> callback.invoke()
            19 -> callback.invoke()
            20 -> callback.invoke()
            21 -> callback.invoke()
            22 -> callback.invoke()
            23 -> callback.invoke()
            24 -> callback.invoke()
            25 -> callback.invoke()
            26 -> callback.invoke()
            27 -> callback.invoke()
            28 -> callback.invoke()
            else -> callback.invoke()
        }
        // Unit is returned directly rather than the callback's result.
        return Unit
    }
}
