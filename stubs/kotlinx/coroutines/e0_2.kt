// A join: CoroutineScope(context) of kotlinx.coroutines under its shrunk name.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

object e0_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
