package holder

import app.network.ApiClientHolder

// The lazily created API service, as AppRepository touches it before each call.
object LazyHolder {
    val lazyValue: Lazy<*>
        get() = ApiClientHolder.client
}
