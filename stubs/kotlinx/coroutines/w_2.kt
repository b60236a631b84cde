// Join: CoroutineDispatcher of the served coroutines library under its shrunk name.
package kotlinx.coroutines

typealias w_2 = CoroutineDispatcher
