// Stand-in for Firebase's installations registrar (not served): each factory makes the named component
// from the container, under the shrunk names the merged h0_2 calls.
package com.google.firebase.installations

import androidx.appcompat.widget.x3_2
import lb.Component

object FirebaseInstallationsRegistrar {
    @JvmStatic
    fun a(container: x3_2): Any = Component("installations.a", container)
}
