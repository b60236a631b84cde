// A join: kotlinx.coroutines' CoroutineScope under its shrunk name.
package kotlinx.coroutines

typealias d0_2 = CoroutineScope
