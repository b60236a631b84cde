package androidx.concurrent.futures

/** The shrinker merged kotlin's listOf under this name. */
object a {
    @JvmStatic fun <T> k(vararg elements: T): List<T> = elements.asList()
}
