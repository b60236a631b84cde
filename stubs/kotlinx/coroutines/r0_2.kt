package kotlinx.coroutines

// Dispatchers under its shrunk name, joined to the served library: a is the default dispatcher,
// b the IO dispatcher.
object r0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
