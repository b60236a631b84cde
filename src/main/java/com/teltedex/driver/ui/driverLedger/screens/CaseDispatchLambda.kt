/*
 * Implements a three-argument callback whose integer variant decides which argument types each
 * call checks by casting, returning Unit with no other effect.
 */
package com.teltedex.driver.ui.driverLedger.screens

// Holds several no-op callbacks; the variant selects which argument types are expected
class CaseDispatchLambda(val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch's only effect is its casts: a null or wrongly typed argument throws, any other
     * call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 expects three Strings.
                val eventType = p1 as String
                val eventName = p2 as String
                val screenName = p3 as String
            }
            1 -> {
                // Variant 1 expects a String then two Longs; a boxed Int passed as p2 throws,
                // since an Int is not a Long.
                val a = p1 as String
                p2 as Long
                p3 as Long
            }
            2 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            3 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            4 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            5 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            6 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            7 -> {
                p1 as Int
                p2 as Int
                p3 as Int
            }
            else -> {
                // Any variant other than 0 to 7, negative ones included, lands here and expects
                // three Ints like variants 2 to 7.
                p1 as Int
                p2 as Int
                p3 as Int
            }
        }
    }
}
