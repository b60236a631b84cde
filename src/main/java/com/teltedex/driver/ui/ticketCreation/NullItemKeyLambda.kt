/*
 * Function that returns null for every argument. INSTANCE is one shared object, exposed as a
 * static field through @JvmField.
 */
package com.teltedex.driver.ui.ticketCreation

class NullItemKeyLambda : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullItemKeyLambda = NullItemKeyLambda()
    }
}
