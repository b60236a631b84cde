package kotlinx.coroutines

// Dispatchers under its shrunk name, joined to the served library: b is the IO dispatcher.
object r0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
