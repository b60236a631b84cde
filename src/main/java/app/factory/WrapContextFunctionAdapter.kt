/*
 * Adapts a reference to the wrapContext(Context): Context function of dev.b3nedikt.restring.c_2,
 * so that createDelegate can pass it on as a function value.
 */
package app.factory

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class WrapContextFunctionAdapter : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            dev.b3nedikt.restring.c_2,
            dev.b3nedikt.restring.c_2::class.java,
            "wrapContext",
            "wrapContext(Landroid/content/Context;)Landroid/content/Context;",
            0
        )

    /**
     * A fresh reference is built on each getFunctionDelegate call, so equality and hashCode depend
     * on how function references compare rather than on object identity.
     */
    override fun equals(other: Any?): Boolean {
        return other is WrapContextFunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

}
