package app.network

// Holds the Retrofit instance that ApiProvider id 0 builds on first use.
object ApiClient {
    val retrofit: Lazy<Any> = lazy(ApiProvider(0))
}
