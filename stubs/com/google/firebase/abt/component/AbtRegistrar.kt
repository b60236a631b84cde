// Stand-in for Firebase's A/B testing registrar (not served): each factory makes the named component
// from the container, under the shrunk names the merged h0_2 calls.
package com.google.firebase.abt.component

import androidx.appcompat.widget.x3_2
import lb.Component

object AbtRegistrar {
    @JvmStatic
    fun a(container: x3_2): Any = Component("A/B testing.a", container)
}
