package kotlinx.coroutines

// Deferred under its shrunk name, joined to the served kotlinx-coroutines.
typealias j0 = Deferred<*>
