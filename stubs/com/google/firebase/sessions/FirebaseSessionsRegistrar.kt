// Stand-in for Firebase's sessions registrar (not served): each factory makes the named component
// from the container, under the shrunk names the merged h0_2 calls.
package com.google.firebase.sessions

import androidx.appcompat.widget.x3_2
import lb.Component

object FirebaseSessionsRegistrar {
    @JvmStatic
    fun a(container: x3_2): Any = Component("sessions.a", container)

    @JvmStatic
    fun b(container: x3_2): Any = Component("sessions.b", container)

    @JvmStatic
    fun c(container: x3_2): Any = Component("sessions.c", container)

    @JvmStatic
    fun d(container: x3_2): Any = Component("sessions.d", container)

    @JvmStatic
    fun e(container: x3_2): Any = Component("sessions.e", container)

    @JvmStatic
    fun f(container: x3_2): Any = Component("sessions.f", container)
}
