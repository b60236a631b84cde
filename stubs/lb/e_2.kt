// Stand-ins for Firebase components (the component runtime of the served firebase-common is not
// reached by the app): a factory makes a component from its container; r_2.a names a component
// type by its class.
package lb

import androidx.appcompat.widget.x3_2

interface e_2<T> {
    fun d(container: x3_2): T
}

object r_2 {
    @JvmStatic
    fun a(type: Class<*>): String = type.name
}

/** A component a Firebase registrar made: its name and the container it was made from. */
class Component(@JvmField val name: String, @JvmField val container: x3_2)

/** As a Firebase component container: the instances registered for key; the app's holders register none. */
fun x3_2.e(key: Any?): Set<Any?> = emptySet()
