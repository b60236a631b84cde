/*
 * Turns a one-argument function into an OnSuccessListener. A task's success value can then go
 * straight into a handler such as MainActivityObserver.
 */
package com.teltedex.driver.ui.home

import tasks.OnSuccessListener

class SuccessCallbackAdapter(
    private val function: Function1<Any?, Unit>,
    private val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(p1: Any?) {
        // Every kind forwards p1 to function unchanged, so kind does not change the behavior.
        when (kind) {
            0 -> {
                val function = this.function

                // The value is passed as received, including null, and the wrapped function
                // handles any casting.
                function.invoke(p1)
            }

            1 -> {
                val function = this.function

                function.invoke(p1)
            }

            2 -> {
                val function = this.function

                function.invoke(p1)
            }

            3 -> {
                val function = this.function

                function.invoke(p1)
            }

            else -> {
                val function = this.function

                function.invoke(p1)
            }
        }
    }
}
