package app.maps

import java.net.HttpURLConnection

/**
 * An outgoing HTTP request's connection set-up: each configurator prepares the opened connection.
 * The global ones run first, then this request's own, then the defaults.
 */
class ApiResponse {
    val configurators: MutableList<(ApiResponse, HttpURLConnection) -> Unit> = ArrayList()

    companion object {
        val globalConfigurators: MutableList<(ApiResponse, HttpURLConnection) -> Unit> = ArrayList()
        val defaultConfigurators: MutableList<(ApiResponse, HttpURLConnection) -> Unit> = ArrayList()
    }
}
