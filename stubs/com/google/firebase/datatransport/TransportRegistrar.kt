// Stand-in for Firebase's datatransport registrar (not served): each factory makes the named component
// from the container, under the shrunk names the merged h0_2 calls.
package com.google.firebase.datatransport

import androidx.appcompat.widget.x3_2
import lb.Component

object TransportRegistrar {
    @JvmStatic
    fun a(container: x3_2): Any = Component("datatransport.a", container)
}
