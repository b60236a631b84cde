package app.network

import com.teltedex.driver.data.network.service.API

// Holds the API service that ApiProvider id 1 creates from ApiClient's Retrofit on first use.
object ApiClientHolder {
    @Suppress("UNCHECKED_CAST")
    val client: Lazy<API> = lazy(ApiProvider(1) as () -> API)

    val apiLazy: Lazy<API>
        get() = client
}
